/*
 * Shows a help screen built with Compose inside a fragment: a header image and text, then one
 * tappable row for each FAQ question supplied by the view model. onCreateView hosts HelpScreen in
 * a ComposeView. HelpScreen watches the view model's uiState and shows a spinner for Initial, the
 * question list for Loaded, and an empty box for any other state. Alongside this it collects the
 * session-expired flow so the session dialog can appear. Tapping a row records an analytics event
 * and hands the row's description to WhatsApp, or to WhatsApp Business when only that app is
 * installed.
 */
package com.pellavio.app.brilelor2.features.help.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.controllers.MessageAnalyticsTracker
import com.pellavio.app.brilelor2.extensions.isAppInstalled
import com.pellavio.app.brilelor2.extensions.openWhatsApp
import com.pellavio.app.brilelor2.extensions.openWhatsAppBusiness
import com.pellavio.app.brilelor2.features.help.data.HelpSupportViewModel
import com.pellavio.app.brilelor2.model.FaqQuestion
import com.pellavio.app.brilelor2.utilities.AppUtils
import javax.inject.Inject
import state.HelpSupportState

class HelpSupportFragment : HelpSupportBaseFragment() {

    /**
     * Being lateinit, it throws if read before injection has set it. It is read in onResume and in
     * every row's click handler.
     */
    @Inject
    lateinit var controller: MessageAnalyticsTracker

    /**
     * Runs the base reset first, then sets the title. The safe call skips the title when there is
     * no action bar, but resetActionBar still runs.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(R.string.chat)
        resetActionBar()
    }

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * so every composable here shares one instance.
     */
    private val viewModel: HelpSupportViewModel by viewModels()

    @Composable
    private fun SessionExpireDialog() {
        // The Unit key starts collection once, when this composable enters composition, and
        // recomposition does not restart it. Each true emission shows the dialog again; false
        // emissions do nothing.
        LaunchedEffect(Unit) {
            viewModel.sessionExpiredState.collect { isSessionExpired ->
                if (isSessionExpired) {
                    AppUtils.showSessionExpiredDialog(requireActivity())
                }
            }
        }
    }

    @Composable
    private fun HelpScreen() {
        // collectAsState recomposes HelpScreen on every new uiState emission.
        val uiState by viewModel.uiState.collectAsState()
        SessionExpireDialog()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Binding the value to a local lets the Loaded branch smart-cast it and read data.
            // States other than Initial and Loaded leave the box empty.
            when (val state = uiState) {
                is HelpSupportState.Initial -> {
                    CircularProgressBar()
                }

                is HelpSupportState.Loaded -> {
                    val data = state.data
                    HelpScreenUi(data.items)
                }

                else -> {
                }
            }
        }
    }

    @Composable
    private fun CircularProgressBar() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = AppColors.colorAccent,
                strokeWidth = 2.dp
            )
        }
    }

    @Composable
    private fun HeaderText() {
        Text(
            text = stringResource(R.string.help_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = AppColors.textBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.help_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = AppColors.textBlack,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun HelpScreenUi(list: List<FaqQuestion>) {
        // The 80dp top padding sits inside the scrolling content, so it scrolls off together with
        // the header instead of staying fixed.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentPadding = PaddingValues(top = 80.dp, bottom = 10.dp)
        ) {
            // Image and header share one item, so they scroll as the first entry of the list.
            item {
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_help),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(75.dp)
                        .width(75.dp),
                    alignment = Alignment.Center
                )
                HeaderText()
            }
            // Adds one row per question in list order; with an empty list only the header is
            // shown.
            items(list) {
                HelpSectionItem(it)

            }
        }
    }

    @Composable
    fun HelpSectionItem(item: FaqQuestion) {
        // The whole row is clickable. On click, the description is tracked first, and a null
        // description throws at the !! before either app is checked. If neither app is installed,
        // the event is still recorded but nothing opens.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable(
                    onClick = {
                        controller.trackMessageSent(item.description!!)
                        // Prefer WhatsApp; fall back to WhatsApp Business when only that is installed
                        if (requireContext().isAppInstalled("com.whatsapp")) {
                            openWhatsApp(requireContext(), item.description)
                        } else if (requireContext().isAppInstalled("com.whatsapp.w4b")) {
                            openWhatsAppBusiness(requireContext(), item.description)
                        }
                    }
                )
                .background(
                    color = AppColors.secondaryColorAccent,
                    shape = RoundedCornerShape(size = 8.dp)
                )
                .border(
                    width = 1.dp,
                    color = AppColors.colorAccent,
                    shape = RoundedCornerShape(size = 8.dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title renders as empty text. weight(1f) lets the text fill the remaining
            // width, which keeps the arrow at the row's end.
            Text(
                text = item.title ?: "",
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            // The arrow is decorative and has an empty content description.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "",
                modifier = Modifier.padding(16.dp),
                alignment = Alignment.TopCenter
            )
        }
    }


    /**
     * Returns a ComposeView instead of inflating a layout, so the whole UI comes from HelpScreen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HelpScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including when the user returns from WhatsApp, not only on first
        // display.
        controller.trackShareTapped()
    }

    companion object {
        /**
         * Creates the fragment with no arguments, since the screen needs none.
         */
        fun newInstance(): HelpSupportFragment = HelpSupportFragment()
    }
}
