package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp

// Composable lambdas shared by the non-financed farmer list screen.
object `ComposableSingletons$NonFinancedFarmerListScreenKt` {

   // List header item showing the "farmer list" title.
   internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
      Text(
         text = stringResource(AppStringResources.farmer_list),
         style = text14Sp(color33393D)
      )
   }
}
