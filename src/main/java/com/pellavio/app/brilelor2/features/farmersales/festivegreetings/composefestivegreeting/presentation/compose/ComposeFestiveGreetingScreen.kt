/*
 * Renders the greeting composer as a scrollable column inside a Box that layers an error line and
 * a loading spinner on top. State comes from the view model's uiState flow; language picks and the
 * missing-festival error go back to the view model, while previews, sharing and analytics leave
 * through the caller's callbacks. The banner options drive a tab row and a pager that share one
 * PagerState, and the file-level prevTabOption links tab taps with swipes so each move is reported
 * with the option it left. Tab taps go through scrollToTab, which updates prevTabOption before
 * scrolling, so the swipe collector does not report the tapped page again.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.getDimens
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain.ComposeFestiveGreetingViewModel
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uitext.asString

/**
 * Greeting option last reported to analytics, 1-based. Tab taps and page swipes report the move
 * from this option to the one now shown.
 */
private var prevTabOption = 1

/**
 * The festive greeting composer: greeting language, the festival (picked from the festival list
 * sheet), the banner options as tabs over a pager, the greeting text, and the two ways to send it:
 * WhatsApp from this phone, or SMS to chosen farmers (through the farmer list).
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ComposeFestiveGreetingScreen(
    onFestivalPreview: (String) -> Unit,
    onDefaultLanguagePreview: () -> Unit,
    onShareGreeting: (SupportedLanguage, Long, String, Int) -> Unit,
    onTrackSelection: (Int, Int) -> Unit,
    onTrackView: (Int, Int) -> Unit,
    viewModel: ComposeFestiveGreetingViewModel = hiltViewModel(),
) {
    // collectAsState re-reads the view model's state flow, so any state change recomposes the
    // screen and recomputes banners below.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val festival = uiState.selectedFestival
    // An "other" festival has one generic banner; a listed one has its own banners, or the state's
    // image when it lists none.
    val banners = if (festival.isOtherFestival) {
        listOf(uiState.otherFestiveBanner)
    } else {
        // An empty list counts as none: takeIf turns it into null so the elvis falls back to a
        // single uiState.imageUrl, which means banners holds at least one entry and
        // banners.lastIndex is never -1.
        festival.festivalImageUrl?.takeIf { it.isNotEmpty() } ?: listOf(uiState.imageUrl)
    }
    // One PagerState is shared by the tab row, the pager, the swipe collector and the share
    // button, so the shown page, the selected tab and the reported option stay in step.
    val pagerState = rememberPagerState()
    // Tab taps launch their scroll in this composition-bound scope because animateScrollToPage is
    // a suspend call and click handlers are not.
    val coroutineScope = rememberCoroutineScope()

    // A swipe reports the option left and the option reached, like a tab tap does.
    LaunchedEffect(pagerState) {
        // Seeded with the current page before collecting, so the first value snapshotFlow emits
        // matches and nothing is reported on entry. Example: the pager starts on page 0,
        // prevTabOption becomes 1, the first emission 0 gives 0 + 1 == 1 and is skipped.
        prevTabOption = pagerState.currentPage + 1
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (prevTabOption != page + 1) {
                // A swipe from page 0 to page 1 reports (1, 2). After a tab tap, scrollToTab has
                // already set prevTabOption to the tapped option, so arriving on that page is not
                // reported a second time.
                onTrackView(prevTabOption, page + 1)
                prevTabOption = page + 1
            }
        }
    }

    // The Box lets the error line and the spinner be drawn over the scrolling column rather than
    // inside its flow.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(appDimensions().contentPadding)
        ) {
            Text(
                text = stringResource(AppStringResources.send_your_customers_wishes_for_festival),
                style = textSemiBold16Sp(AppColors.neutral90Color)
            )
            Spacer(modifier = Modifier.height(16.dp))
            LanguageSelector(uiState.selectedLang, viewModel::onLanguageSelected)
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping the festival row calls onDefaultLanguagePreview; festivalError only changes
            // the row's border colour and adds a hint under it.
            FestivalSelector(festival, uiState.festivalError, onDefaultLanguagePreview)
            Spacer(modifier = Modifier.height(16.dp))

            // coerceAtMost keeps the selected index inside the current banners when the list
            // shrinks while the pager still holds an older page. Example: on page 2 of three
            // banners, switching to an other festival leaves one banner, lastIndex 0, so tab 0 is
            // selected.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage.coerceAtMost(banners.lastIndex),
                backgroundColor = Color.White,
                edgePadding = 0.dp,
                indicator = {},
                divider = {}
            ) {
                banners.forEachIndexed { index, _ ->
                    val tabColor = remember { androidx.compose.animation.Animatable(Color.White) }
                    // Keyed on currentPage, so every page change restarts the colour animation of
                    // every tab: the selected one moves to primary100 and the rest go back to
                    // white.
                    LaunchedEffect(pagerState.currentPage) {
                        animateTabColor(tabColor, pagerState, index)
                    }
                    // The default indicator and divider are turned off above, so the animated
                    // background, the border and the title colour are the only selection cues.
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = tabClickAction(coroutineScope, onTrackSelection, pagerState, index),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .background(tabColor.value, RoundedCornerShape(16.dp))
                            .border(1.dp, AppColors.primary100, RoundedCornerShape(16.dp))
                    ) {
                        // Titles are 1-based like the option numbers sent to analytics: index 0
                        // reads as option 1.
                        TabTitleContent(pagerState, index, stringResource(AppStringResources.option_d, index + 1))
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The page count follows banners.size, so a festival change can change the number of
            // pages without a new PagerState.
            HorizontalPager(
                count = banners.size,
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                GreetingBanner(banners[page], uiState.dcName, uiState.dcPhoneNumber, uiState.dcBlock)
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Shows the same customSms that the WhatsApp button puts in the share intent.
            Text(text = uiState.customSms, style = text14Sp(AppColors.neutral90Color))
            Spacer(modifier = Modifier.height(24.dp))

            // onShareGreeting runs before the share attempt, so it is called with the current
            // 1-based option even when WhatsApp is not installed.
            Button(
                onClick = {
                    onShareGreeting(uiState.selectedLang, festival.id, festival.name, pagerState.currentPage + 1)
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // setPackage limits the intent to that one package, so no chooser appears;
                        // without it any app handling text/plain could take the text.
                        setPackage("com.whatsapp")
                        putExtra(Intent.EXTRA_TEXT, uiState.customSms)
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // If no activity in that package handles the intent, the exception is only
                        // logged and the screen stays as it is.
                        e.printStackTrace()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.brilelorGreen,
                    contentColor = Color.White
                )
            ) {
                ShareOnWhatsAppContent()
            }
            Spacer(modifier = Modifier.height(12.dp))
            // SMS goes to farmers picked on the next screen, so a festival must be chosen first.
            OutlinedButton(
                onClick = {
                    if (festival == FestivalEntity.EMPTY_FESTIVAL) {
                        // Comparing with EMPTY_FESTIVAL detects that no festival was chosen; in
                        // that case only selectFestivalError is called and onFestivalPreview is
                        // not.
                        viewModel.selectFestivalError()
                    } else {
                        onFestivalPreview(festival.name)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                SendViaSmsContent()
            }
        }

        // asString turns the UI text into a plain string; an empty result hides the error line.
        val error = uiState.generalErrorMessage.asString()
        if (error.isNotEmpty()) {
            Text(
                text = error,
                style = text12Sp(AppColors.error),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
            )
        }
        // Drawn last in the Box, so the spinner appears centred on top of the column while
        // isLoading holds.
        if (uiState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Shows the selected language with a dropdown arrow; tapping the row opens a menu listing every
 * SupportedLanguage value, and picking one closes the menu and reports the choice.
 */
@Composable
private fun LanguageSelector(
    selectedLang: SupportedLanguage,
    onLanguageSelected: (SupportedLanguage) -> Unit,
) {
    // Menu open flag kept across recompositions; remember does not save it, so the menu comes back
    // closed if the composable is recreated.
    val expanded = remember { mutableStateOf(false) }
    Column {
        Text(
            text = stringResource(AppStringResources.choose_greeting_language),
            style = text12Sp(AppColors.neutral70Color)
        )
        Box {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .border(1.dp, AppColors.neutral20Color, RoundedCornerShape(8.dp))
                    .clickable { expanded.value = true }
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                LanguageItemText(selectedLang)
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                SupportedLanguage.values().forEach { language ->
                    DropdownMenuItem(onClick = languageItemClick(expanded, language, onLanguageSelected)) {
                        LanguageItemText(language)
                    }
                }
            }
        }
    }
}

/**
 * Tappable festival row showing the chosen name or a prompt; festivalError switches the border to
 * the error colour and adds a hint line below.
 */
@Composable
private fun FestivalSelector(
    festival: FestivalEntity,
    festivalError: Boolean,
    onSelectFestival: () -> Unit,
) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (festivalError) AppColors.error else AppColors.neutral20Color,
                    RoundedCornerShape(8.dp)
                )
                .clickable(onClick = onSelectFestival)
                .padding(horizontal = 12.dp, vertical = 12.dp)
        ) {
            // An empty name shows the select-festival prompt instead.
            Text(
                text = festival.name.ifEmpty { stringResource(AppStringResources.select_festival) },
                style = textMedium14Sp(),
                modifier = Modifier.weight(1f)
            )
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        if (festivalError) {
            Text(
                text = stringResource(AppStringResources.please_select_festival_name),
                style = text12Sp(AppColors.error),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * One banner option with the centre's name, phone number and block under it, as the farmers see it.
 */
@Composable
private fun GreetingBanner(imageUrl: String, dcName: String, dcPhoneNumber: String, dcBlock: String) {
    // Image and contact lines share one bordered column, so the border frames them as a single
    // card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.neutral20Color, RoundedCornerShape(8.dp))
    ) {
        // FillWidth scales the image to the banner width and lets its height follow the image's
        // aspect ratio.
        GlideImage(
            imageModel = { imageUrl },
            imageOptions = ImageOptions(contentScale = ContentScale.FillWidth),
            modifier = Modifier.fillMaxWidth()
        )
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(text = dcName, style = textSemiBold16Sp(AppColors.neutral90Color))
            Text(text = dcPhoneNumber, style = text14Sp(AppColors.neutral70Color))
            Text(text = dcBlock, style = text14Sp(AppColors.neutral70Color))
        }
    }
}

// Content of the WhatsApp share button: icon, spacing and label.
@Composable
private fun RowScope.ShareOnWhatsAppContent() {
    Icon(painter = painterResource(DrawableIds.ic_whatsapp), contentDescription = "")
    // The gap comes from getDimens().spacing, the same value the SMS button uses.
    Spacer(modifier = Modifier.width(getDimens().spacing))
    Text(text = stringResource(AppStringResources.share_on_whatsapp))
}

// Content of the SMS button: icon and label tinted with the theme colour.
@Composable
private fun RowScope.SendViaSmsContent() {
    Icon(
        painter = painterResource(DrawableIds.ic_comment),
        contentDescription = "",
        tint = AppColors.brilelorGreen
    )
    Spacer(modifier = Modifier.width(getDimens().spacing))
    Text(
        text = stringResource(AppStringResources.send_via_sms),
        style = TextStyle(color = AppColors.brilelorGreen)
    )
}

/**
 * The RowScope receiver means this can only be called inside a RowScope content block.
 */
@Composable
private fun RowScope.LanguageItemText(language: SupportedLanguage) {
    // Used both in the closed selector row and in each menu item, so both show
    // language.languageName in the same style.
    Text(
        text = language.languageName,
        style = textMedium14Sp()
    )
}

/**
 * Builds one menu item's click handler; the lambda captures expanded, language and the callback,
 * so each item reports the language it was built for.
 */
private fun languageItemClick(
    expanded: MutableState<Boolean>,
    language: SupportedLanguage,
    onLanguageSelected: (SupportedLanguage) -> Unit
) : () -> Unit {
    return {
        // The menu closes before the callback runs, so it stays closed even if onLanguageSelected
        // throws.
        expanded.value = false
        onLanguageSelected(language)
    }
}

/**
 * Title text of one tab; it reads pagerState.currentPage, so its colour switches at once when the
 * page changes while the tab background animates separately.
 */
@Composable
@OptIn(ExperimentalPagerApi::class)
private fun TabTitleContent(
    pagerState: PagerState,
    index: Int,
    title: String
) {
    // The selected title is white on the primary colour animateTabColor gives the selected tab;
    // the others use AppColors.primary100.
    val textStyle = if (pagerState.currentPage == index) {
        TextStyle(color = Color.White)
    } else {
        TextStyle(color = AppColors.primary100)
    }

    // maxLines = 1 keeps long titles on one line, and contentPadding applies equally on all sides.
    Text(
        text = title,
        modifier = Modifier.padding(
            horizontal = appDimensions().contentPadding,
            vertical = appDimensions().contentPadding
        ),
        maxLines = 1,
        style = textStyle
    )
}

/**
 * Suspends until the spring settles. A later animateTo on the same Animatable cancels this one, so
 * rapid page changes retarget the color instead of queueing.
 */
@OptIn(ExperimentalPagerApi::class)
private suspend fun animateTabColor(
    color: Animatable<Color, AnimationVector4D>,
    pagerState: PagerState,
    index: Int
) {
    // Example: with currentPage 1, tab 1 animates to primary100 and tabs 0 and 2 to white; each
    // tab runs this on its own Animatable.
    val targetColor = if (pagerState.currentPage == index) {
        AppColors.primary100
    } else {
        Color.White
    }

    // 200f is Spring.StiffnessLow, so the colour eases over a visible moment instead of switching
    // at once.
    color.animateTo(
        targetValue = targetColor,
        animationSpec = spring(stiffness = 200f)
    )
}

/**
 * Used for every tab's onClick; the index is captured per tab, so each handler scrolls to and
 * reports its own tab.
 */
@OptIn(ExperimentalPagerApi::class)
private fun tabClickAction(
    coroutineScope: CoroutineScope,
    onTabSelected: (Int, Int) -> Unit,
    pagerState: PagerState,
    index: Int
) : () -> Unit {
    // Returns a handler instead of acting now. Each invocation launches a new coroutine in
    // coroutineScope, so repeated taps each call scrollToTab.
    return {
        coroutineScope.launch {
            scrollToTab(
                onTabSelected = onTabSelected,
                pagerState = pagerState,
                index = index
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
private suspend fun scrollToTab(
    onTabSelected: (Int, Int) -> Unit,
    pagerState: PagerState,
    index: Int
) {
    // Tab options are reported 1-based: previous option, then the tapped tab's option
    onTabSelected(prevTabOption, index + 1)
    // Must run after the callback, which has to receive the old option before it is overwritten
    // with the tapped tab's.
    prevTabOption = index + 1
    // Suspends until the scroll animation ends; currentPage changes during it, which also restarts
    // the tabs' colour animations.
    pagerState.animateScrollToPage(index)
}
