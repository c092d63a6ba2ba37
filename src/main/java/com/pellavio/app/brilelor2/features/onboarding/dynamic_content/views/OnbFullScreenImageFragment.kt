package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views

import androidx.fragment.app.Fragment

/**
 * The onboarding content's full-screen image page. Only its injector (OnbFullScreenImageFragmentInjector) and the
 * component name it: nothing in the app opens it, and it has no injected fields.
 */
class OnbFullScreenImageFragment : Fragment()
