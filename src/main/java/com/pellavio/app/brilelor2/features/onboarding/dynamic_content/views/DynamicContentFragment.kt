/*
 * Shows tutorial content in a vertical RecyclerView. When the view is created, it shows a progress
 * bar, builds the adapter from the provider registry, starts observing the view model's dynamic
 * content state and then asks the view model to load that content. A Success state replaces the
 * adapter's items, and a Failure state goes to the shared API error handler. The progress bar is
 * hidden as soon as any state arrives. The provider field must be set before the view is created.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.databinding.FragmentDynamicContentBinding
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.viewmodel.MasterViewModel
import viewholder.ViewHolderFactoryRegistry

class DynamicContentFragment : BaseDynamicContentFragment() {
    private val masterViewModel: MasterViewModel by viewModels()
    private lateinit var contentListAdapter: TemplateListAdapter
    private lateinit var binding: FragmentDynamicContentBinding
    /**
     * This must be assigned before onViewCreated, because setupRecyclerView reads it and would
     * otherwise throw UninitializedPropertyAccessException.
     */
    lateinit var  provider : ViewHolderFactoryRegistry

    companion object {
        const val TUTORIALS: String = "tutorials"
        fun newInstance(bundle: Bundle) =
            DynamicContentFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDynamicContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before the observer is registered, since a delivered Success
        // state calls submitList on contentListAdapter.
        showProgress()
        setupRecyclerView()
        observeDynamicContent()
        loadTutorials()
    }

    private fun loadTutorials() {
        // This requests content under the tutorials key from the dynamic views contents path. The
        // result comes back through dynamicContentData, not as a return value.
        masterViewModel.loadDynamicContent(TUTORIALS, "/dynamic-views/contents")
        // The registration button is hidden on every load.
        binding.completeRegistration.visibility = View.GONE
    }

    private fun showProgress() = binding.apply {
        contentList.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    private fun showContent() = binding.apply {
        contentList.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        contentListAdapter =
            TemplateListAdapter(provider)
        val contentList = binding.contentList
        contentList.layoutManager = LinearLayoutManager(requireContext())
        contentList.adapter = contentListAdapter
    }

    private fun submitList(list: List<Template>){
        contentListAdapter.replaceItems(list)
    }

    private fun observeDynamicContent() {
        // The observer is bound to the view lifecycle, so each new view of this fragment registers
        // its own observer and gets the latest state.
        masterViewModel.dynamicContentData.observe(viewLifecycleOwner) { state ->
            // The list is shown for every state, including Loading.
            showContent()
            when (state) {
                is UiState.Success -> {
                    // Only the List type is checked at run time. A non-list value throws
                    // ClassCastException here, while the element types go unchecked until the
                    // items are used.
                    @Suppress("UNCHECKED_CAST")
                    submitList(state.data as List<Template>)
                }

                is UiState.Failure -> {
                    // On failure the list stays visible but gets no new items, and the response
                    // code and message go to the shared handler together with the host activity.
                    AppUtils.handleApiError(
                        requireActivity(),
                        state.responseCode,
                        state.errorMessage
                    )
                }

                is UiState.Loading -> {
                }

            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        val materialToolbar = getActionBar()
        // The base reset runs first and this then sets the tutorials title. When getActionBar
        // returns null, the title is left unset.
        materialToolbar?.setTitle(getString(AppStringResources.tutorials))
    }

}
