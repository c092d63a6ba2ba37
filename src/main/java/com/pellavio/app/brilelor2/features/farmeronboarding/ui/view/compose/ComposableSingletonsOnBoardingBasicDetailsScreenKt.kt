/*
 * Holds reusable composable lambdas for the onboarding basic details screen. They are fields of a
 * singleton object, so each lambda is built once, when the object initializes. The first fills a
 * button row with three parts: a white upload icon sized from dimensions().iconSize, a gap of
 * ButtonDefaults.IconSpacing, and a white label. The other four each draw the same down-arrow
 * image tinted with color5A6066. None of them holds state or takes arguments, so callers can use
 * them in any order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp

// Composable lambdas shared by the onboarding basic details screen.
object `ComposableSingletons$OnBoardingBasicDetailsScreenKt` {

   // Content of the "upload photo" button: icon, spacing and label.
   internal var `lambda-1`: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(DrawableIds.ic_upload_image),
         contentDescription = "",
         modifier = Modifier.size(dimensions().iconSize),
         tint = colorWhite
      )
      Spacer(Modifier.size(ButtonDefaults.IconSpacing))
      Text(
         text = stringResource(AppStringResources.upload_photo),
         style = textNormal12Sp(colorWhite)
      )
   }

   // Drop-down arrow icons used by the selection fields.
   internal var `lambda-2`: @Composable () -> Unit = {
      Image(
         painter = painterResource(DrawableIds.ic_arrow_down_green),
         contentDescription = null,
         colorFilter = ColorFilter.tint(color5A6066)
      )
   }

   /**
    * This draws the same arrow as lambda-2. It is a separate var, so reassigning it leaves the
    * other arrows unchanged.
    */
   internal var `lambda-3`: @Composable () -> Unit = {
      Image(
         painter = painterResource(DrawableIds.ic_arrow_down_green),
         contentDescription = null,
         colorFilter = ColorFilter.tint(color5A6066)
      )
   }

   /**
    * This is another copy of the arrow. A change to its tint or drawable affects only the field
    * that uses this lambda.
    */
   internal var `lambda-4`: @Composable () -> Unit = {
      Image(
         painter = painterResource(DrawableIds.ic_arrow_down_green),
         contentDescription = null,
         colorFilter = ColorFilter.tint(color5A6066)
      )
   }

   /**
    * This is the last copy of the arrow and matches lambda-2 through lambda-4 line for line.
    */
   internal var `lambda-5`: @Composable () -> Unit = {
      Image(
         painter = painterResource(DrawableIds.ic_arrow_down_green),
         contentDescription = null,
         colorFilter = ColorFilter.tint(color5A6066)
      )
   }
}
