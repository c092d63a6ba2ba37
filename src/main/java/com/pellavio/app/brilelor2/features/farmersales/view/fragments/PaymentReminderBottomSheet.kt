/*
 * Builds a bottom sheet from which the user sends a farmer a payment reminder, either through
 * WhatsApp or as a message. The fragment reads its navigation arguments in onCreate, seeds
 * PaymentReminderViewModel with them, and hosts a Compose screen that collects that model's
 * uiState. Edits to the amount and UPI fields go to the view model. The send buttons validate
 * through submitReminder. A LaunchedEffect keyed on uiState.submissionType then builds the text,
 * records the reminder date in the activity-scoped SaleTransactionViewModel, sends, and opens the
 * success sheet. Until the stored tutorial count reaches 2, a showcase tutorial highlights the
 * amount field, the UPI switch, the UPI number field and the send row.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayout
import com.pellavio.app.brilelor2.compose.core.showcase.IntroShowCaseScope
import com.pellavio.app.brilelor2.compose.ui.theme.getHintTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.getPrimaryTextColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.core.showcase.IntroShowCaseScaffold
import com.pellavio.app.brilelor2.compose.core.showcase.ShowcaseStyle
import com.pellavio.app.brilelor2.compose.core.showcase.rememberIntroShowCaseState
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.extensions.isAppInstalled
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.extensions.sendMessageReminder
import com.pellavio.app.brilelor2.extensions.sendMessageWhatsApp
import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel
import com.pellavio.app.brilelor2.features.farmersales.model.ReminderSubmissionType
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.utilities.AppPreference
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment host of the sheet. Hilt supplies the view models, and the screen gets the farmer's
 * details through the fields below, which onCreate fills before onCreateView reads them.
 */
@AndroidEntryPoint
class PaymentReminderBottomSheet : HiltPaymentReminderBottomSheet() {

    /**
     * phoneNumber and name are set only from the navigation arguments, so the sheet needs those
     * arguments; without them, onCreateView reads uninitialized lateinit fields and throws.
     */
    private lateinit var phoneNumber: String
    private lateinit var name: String
    /**
     * Stays 0 when no arguments are passed.
     */
    private  var pendingCredit: Float=0f

    /**
     * Scoped to the activity, so the farmer id, the saved UPI details and the last reminder date
     * are shared with the screens that opened this sheet.
     */
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each opening of the sheet gets its own reminder form state.
     */
    private val paymentReminderViewModel: PaymentReminderViewModel by viewModels()


    /**
     * Applies the rounded bottom-sheet style and hands the arguments to the view model in
     * onCreate, so the state is ready before the first composition collects it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleResources.RoundedBottomSheetDialogTheme
        )
        // Defaults used when no arguments arrive: no UPI number, no last reminder date and the UPI
        // switch off.
        var upiNumber = ""
        var lastReminderDate = ""
        var payWithUpi = false
        arguments?.let {
            // Typed accessor for the navigation arguments in the bundle.
            val args = PaymentReminderBottomSheetArgs.fromBundle(it)
            phoneNumber = args.phoneNumber
            name = args.name
            pendingCredit = args.pendingCredit
            lastReminderDate = args.lastReminderDate
            payWithUpi = args.payWithUpi
            upiNumber = args.upiNumber
        }
        // A UPI number from the arguments wins. Only an empty one falls back to the number stored
        // in preferences, so the field starts filled whenever either source has a value.
        val upi = upiNumber.ifEmpty { AppPreference.getString("dehaati_mobile") }
        // The farmer id comes from the shared model, and the other four values come from the
        // arguments.
        paymentReminderViewModel.initialize(saleTransactionViewModel.getFarmerId(),lastReminderDate,pendingCredit,payWithUpi,upi)
    }

    /**
     * The view is a ComposeView rather than an inflated layout, and all UI is drawn in Compose.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not the
            // fragment's, so the composition ends when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme {
                    // The sheet passes in its own dismiss and navigation so the composables need
                    // no fragment reference.
                    PaymentReminderScreen(
                        phoneNumber,
                        name,
                        pendingCredit,
                        paymentReminderViewModel,
                        saleTransactionViewModel,
                        dismiss = { this@PaymentReminderBottomSheet.dismiss() },
                        openPaymentReminderSuccess = { date -> navigateToDate(date) }
                    )
                }
            }
        }
    }

    /**
     * Opens the success sheet with the reminder date as its argument, going through
     * navigateWithDirectionsIfExists instead of calling navigate directly.
     */
    private fun navigateToDate(date: String) {
        val action = PaymentReminderSuccessBottomSheetDirections.actionPaymentReminderToReminderSuccess(date)
        findNavController().navigateWithDirectionsIfExists(action)
    }

    companion object
}

/**
 * Lays out the sheet body inside the showcase scaffold: the title row, a card with the dues
 * header, the form steps and the UPI summary, then the send buttons. Every action goes to the view
 * models or to the callbacks passed in.
 */
@Composable
private fun Content(
    dismiss: () -> Unit,
    name: String,
    phoneNumber: String,
    uiState: PaymentReminderState,
    paymentReminderViewModel: PaymentReminderViewModel,
    saleTransactionViewModel: SaleTransactionViewModel,
    pendingCredit: Float,
) {
    // The keyboard controller and focus manager are captured here and passed to Steps so its field
    // listeners can hide the keyboard and move focus.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Read once when Content enters composition. The tutorial shows while the stored count is 0 or
    // 1; each completed tutorial adds one to the count.
    val showIntroShowCase = remember {
        val tutorialViewCount = AppPreference.getInt("payment_reminder_tutorial_count")
        tutorialViewCount < 2
    }
    // One showcase state is shared by the scaffold and by every introShowCaseTarget below. The
    // close icon reads it to know whether a step is on screen.
    val showCaseState = rememberIntroShowCaseState()
    // ShowcaseStyle.Default is copied with positional arguments, so their order must follow the
    // declaration order of ShowcaseStyle.
    val showcaseStyle = ShowcaseStyle.Default.copy(
        AppColors.getShowcaseBackground(),
        0.95f,
        Color.White,
        ShowcaseStyle.TargetStyle.RECTANGLE,
        false
    )

    // onSkip does nothing, so only a completed tutorial goes through TutorialCountIncrement. The
    // body fades to 0.5 alpha while a send is in progress, matching the condition that shows the
    // loader overlay in PaymentReminderScreen.
    IntroShowCaseScaffold(
        showIntroShowCase = showIntroShowCase,
        onShowCaseCompleted = TutorialCountIncrement(),
        onSkip = {},
        showCaseState = showCaseState,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp)
                    .alpha(
                        if (!uiState.isSubmitting && uiState.submissionType == null)
                            1f else 0.5f
                    ),
            ) {
                // The spacer with weight 1 pushes the close icon to the far end of the title row.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(R.string.send_payment_reminder),
                        color = AppColors.getTitleTextColor(),
                        fontSize = textSizes.title
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The close icon stays hidden while a tutorial step is on screen
                    if (!showIntroShowCase || showCaseState.currentTarget == null) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = "",
                            modifier = Modifier.clickable { dismiss() },
                            tint = AppColors.getColorF5F8FA()
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // animateContentSize animates the card's height when the UPI number field or an
                // error line appears or disappears in Steps.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    shape = RoundedCornerShape(12.dp),
                    color = AppColors.getCardBackground()
                ) {
                    Column {
                        // Shows the pending credit passed to the sheet, not uiState.pendingCredit.
                        PendingDuesCard(
                            name = name,
                            phoneNumber = phoneNumber,
                            pendingCredit = pendingCredit,
                            modifier = Modifier.fillMaxWidth()
                        )

                        // The scaffold's own scope is passed in so Steps can mark its fields as
                        // tutorial targets 0 to 2.
                        Steps(
                            modifier = Modifier.fillMaxWidth(),
                            uiState = uiState,
                            paymentReminderViewModel = paymentReminderViewModel,
                            showCaseScope = this@IntroShowCaseScaffold,
                            showcaseStyle = showcaseStyle,
                            keyboardController = keyboardController,
                            focusManager = focusManager
                        )

                        // This second switch reads isCashOnlyEnabled, a state field separate from
                        // the isUpiSwitchOn switch in Steps.
                        UpiSummaryCard(
                            uiState = uiState,
                            paymentReminderViewModel = paymentReminderViewModel
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // The whole button row is tutorial target 3, so both buttons are highlighted
                // together.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .introShowCaseTarget(3, showcaseStyle) {
                            PaymentReminderStepFourContent()
                        }
                ) {
                    val context = LocalContext.current
                    // The WhatsApp check runs once when this row enters composition. Installing or
                    // removing WhatsApp while the sheet is open does not change the buttons.
                    val whatsAppIsInstalled = remember {
                        context.isAppInstalled("com.whatsapp")
                    }

                    // Without WhatsApp, only the message button is shown. Its weight then fills
                    // the row and its start padding drops to 0.
                    if (whatsAppIsInstalled) {

                        // Both buttons run the same validation and differ only in the submission
                        // type they pass on.
                        TextButton(
                            onClick = {
                                submitReminder(
                                    paymentReminderViewModel,
                                    saleTransactionViewModel,
                                    uiState,
                                    ReminderSubmissionType.WHATS_APP
                                )
                            },
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .background(AppColors.getSecondaryTextColor(), RoundedCornerShape(8.dp))
                                .padding(vertical = 2.dp)
                                .weight(1f),
                        ) {
                            Text(text = stringResource(id = R.string.sendOnWhatsapp))
                        }
                    }

                    // The outer padding sits outside the background, so the gap between the two
                    // buttons stays unpainted.
                    TextButton(
                        onClick = {
                            submitReminder(
                                paymentReminderViewModel,
                                saleTransactionViewModel,
                                uiState,
                                ReminderSubmissionType.MESSAGE
                            )
                        },
                        modifier = Modifier
                            .padding(start = (if (whatsAppIsInstalled) 6 else 0).dp)
                            .background(AppColors.getSecondaryTextColor(), RoundedCornerShape(8.dp))
                            .padding(vertical = 2.dp)
                            .weight(1f),
                    ) {
                        Text(text = stringResource(id = R.string.sendOnMessage))
                    }
                }

            }
        }
    )
}

/**
 * Collects the reminder state, draws Content with a loader overlay during a send, and performs the
 * send itself once the view model reports a submission type.
 */
@Composable
private fun PaymentReminderScreen(
    phoneNumber: String,
    name: String,
    pendingCredit: Float,
    paymentReminderViewModel: PaymentReminderViewModel,
    saleTransactionViewModel: SaleTransactionViewModel,
    dismiss: () -> Unit,
    openPaymentReminderSuccess: (String) -> Unit,
) {
    // Each new state from the view model recomposes the screen. Content and the effect below
    // always see the latest values.
    val uiState by paymentReminderViewModel.uiState.collectAsState()

    // Content and the loader are stacked in one Box, so the loader is drawn over the form.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Content(
            dismiss = dismiss,
            phoneNumber = phoneNumber,
            name = name,
            uiState = uiState,
            paymentReminderViewModel = paymentReminderViewModel,
            saleTransactionViewModel = saleTransactionViewModel,
            pendingCredit = pendingCredit
        )

        // Show loader while submitting
        if (uiState.isSubmitting || uiState.submissionType != null) {
            // The empty clickable consumes taps that land on the overlay, so they do not reach the
            // form under it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.getProgressBackground())
                    .clickable {},
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = AppColors.getSecondaryTextColor())
            }
        }
    }
    // Read during composition, because the LaunchedEffect body cannot read composition locals.
    val context = LocalContext.current

    // The effect restarts only when submissionType changes. Setting the same type twice in a row
    // sends nothing more, and a null value does nothing.
    LaunchedEffect(uiState.submissionType) {
        when (uiState.submissionType) {
            // The WhatsApp path stores the date, sends, tracks the share and then opens the
            // success sheet, in that order.
            ReminderSubmissionType.WHATS_APP -> {
                val message = buildReminderMessage(
                    context, name, uiState.enteredAmount,
                    uiState.isUpiSwitchOn, uiState.upiLinkedPhoneNumber
                )
                saleTransactionViewModel.setLastReminderDate(uiState.lastReminderDate)
                // The number is prefixed with "91" for WhatsApp, while the message path uses
                // phoneNumber as it is.
                context.sendMessageWhatsApp(
                    message, "91${phoneNumber}"
                )
                paymentReminderViewModel.trackReminderShared(
                    name, phoneNumber
                )
                // The success sheet gets the same date that was just written into the shared
                // model.
                openPaymentReminderSuccess(uiState.lastReminderDate)
            }

            // The message path tracks the send before sending, the reverse of the WhatsApp path's
            // order.
            ReminderSubmissionType.MESSAGE -> {
                val message = buildReminderMessage(
                    context, name, uiState.enteredAmount,
                    uiState.isUpiSwitchOn, uiState.upiLinkedPhoneNumber
                )
                saleTransactionViewModel.setLastReminderDate(uiState.lastReminderDate)
                paymentReminderViewModel.trackReminderSent(
                    name, phoneNumber
                )
                context.sendMessageReminder(phoneNumber, message)
                openPaymentReminderSuccess(uiState.lastReminderDate)
            }

            else -> {}
        }
    }
}

/**
 * Tutorial text for target 0, the amount field. The step numbers go to R.string.step_m_n as
 * strings.
 */
@Composable
private fun PaymentReminderStepOneContent() {
    Column {
        Text(
            text = stringResource(id = R.string.step_m_n, "1", "5"),
            color = Color.White,
            fontSize = textSizes.caption
        )
        Text(
            text = stringResource(R.string.add_amount),
            color = Color.White,
            fontSize = textSizes.body,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(spacing.small))
        Text(
            text = stringResource(id = R.string.add_amount_to_send_reminder),
            color = Color.White,
            fontSize = textSizes.body
        )
    }
}

/**
 * Tutorial text for target 1, the row holding the UPI switch.
 */
@Composable
private fun PaymentReminderStepTwoContent() {
    Column {
        Text(
            text = stringResource(id = R.string.step_m_n, "2", "5"),
            color = Color.White,
            fontSize = textSizes.caption
        )
        Text(
            text = stringResource(R.string.activate_toggle),
            color = Color.White,
            fontSize = textSizes.body,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(spacing.small))
        Text(
            text = stringResource(id = R.string.activate_toggle_to_share_upi),
            color = Color.White,
            fontSize = textSizes.body
        )
    }
}

/**
 * Tutorial text for target 2, the UPI number field, which exists only while the UPI switch is on.
 */
@Composable
private fun PaymentReminderStepThreeContent() {
    Column {
        Text(
            text = stringResource(id = R.string.step_m_n, "3", "5"),
            color = Color.White,
            fontSize = textSizes.caption
        )
        Text(
            text = stringResource(R.string.enter_mobile_number),
            color = Color.White,
            fontSize = textSizes.body,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(spacing.small))
        Text(
            text = stringResource(id = R.string.enter_mobile_number_registered_with_upi),
            color = Color.White,
            fontSize = textSizes.body
        )
    }
}

/**
 * Tutorial text for target 3, the row of send buttons.
 */
@Composable
private fun PaymentReminderStepFourContent() {
    Column {
        Text(
            text = stringResource(id = R.string.step_m_n, "4", "5"),
            color = Color.White,
            fontSize = textSizes.caption
        )
        Text(
            text = stringResource(R.string.send_on_whatsapp_or_message),
            color = Color.White,
            fontSize = textSizes.body,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(spacing.small))
        Text(
            text = stringResource(id = R.string.send_payment_reminder_on_whatsapp_or_message),
            color = Color.White,
            fontSize = textSizes.body
        )
    }
}

/**
 * Builds the reminder text from string resources. The UPI form is used only when the switch is on
 * and a number is present; otherwise the form without UPI is used.
 */
fun buildReminderMessage(
    context: Context,
    farmerName: String,
    amount: Double,
    upiSwitchOn: Boolean,
    upiLinkedPhoneNumber: String
): String {
    // The centre name comes from the user object stored in preferences, read fresh on every call.
    val brilelorInfo = AppPreference.getUser().brilelor_info
    // Falls back to a generic centre name when the stored user details have no brilelor_info.
    val brilelorName = brilelorInfo?.name ?: context.getString(R.string.brilelor_center)
    // The amount goes in through Double.toString, so 1500.0 becomes "1500.0" and 250.5 becomes
    // "250.5" before the currency format is applied.
    val formattedAmount = context.getString(R.string.formatted_price, amount.toString())

    // With the switch on but an empty number, the text falls back to the form without UPI, so the
    // message never carries a blank UPI number.
    return if (upiSwitchOn && upiLinkedPhoneNumber.isNotEmpty()) {
        context.getString(
            R.string.farmer_reminder_with_upi_id,
            farmerName, formattedAmount, brilelorName, upiLinkedPhoneNumber
        )
    } else {
        context.getString(
            R.string.farmer_reminder_without_upi_id,
            farmerName, formattedAmount, brilelorName
        )
    }
}

/**
 * Validates the form when a send button is tapped. It raises at most one error per tap; only valid
 * input passes the submission type on to the view model.
 */
fun submitReminder(
    paymentReminderViewModel: PaymentReminderViewModel,
    saleTransactionViewModel: SaleTransactionViewModel,
    uiState: PaymentReminderState,
    reminderSubmissionType: ReminderSubmissionType
) {
    // The UPI check comes first. With the switch on, a number "98765" (length 5) and an amount of
    // 0, only the UPI error is set. The check counts characters, not digits.
    if (uiState.isUpiSwitchOn && uiState.upiLinkedPhoneNumber.length < 10) {
        paymentReminderViewModel.setUpiNumberError(true)
    } else if (uiState.enteredAmount == 0.0) {
        paymentReminderViewModel.setAmountError(true)
    } else {
        // The UPI details are saved to the shared model before the view model is given the
        // submission type, so a successful send leaves the number and switch state stored there.
        saleTransactionViewModel.saveUpiDetails(uiState.upiLinkedPhoneNumber, uiState.isUpiSwitchOn)
        paymentReminderViewModel.updateLastReminderDate(reminderSubmissionType)
    }
}

/**
 * Header of the sheet: the farmer's avatar with name and phone number beside it, and the pending
 * amount at the top end.
 */
@Composable
private fun PendingDuesCard(
    name: String,
    phoneNumber: String,
    pendingCredit: Float,
    modifier: Modifier,
) {
    ConstraintLayout(modifier = modifier.padding(16.dp)) {
        // Five references are created for the avatar, name, phone, amount column and divider.
        val (image, farmerName, farmerPhone, pendingAmount, divider) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_farmer_avatar),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .constrainAs(image, ConstrainToParentEdges())
        )
        Text(
            text = name,
            color = AppColors.getTitleTextColor(),
            fontSize = textSizes.body,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .constrainAs(farmerName, ConstrainImageAndName(image, farmerPhone))
                .padding(start = 12.dp)
        )
        Text(
            text = phoneNumber,
            color = AppColors.getSecondaryTextColor(),
            fontSize = textSizes.caption,
            modifier = Modifier.constrainAs(farmerPhone, ConstrainNameAndImage(farmerName, image))
        )
        Column(
            horizontalAlignment = Alignment.End,
            modifier = Modifier.constrainAs(pendingAmount, ConstrainStartAndEnd())
        ) {
            Text(
                text = stringResource(R.string.pending_credit),
                color = AppColors.getSecondaryTextColor(),
                fontSize = textSizes.caption
            )
            // The pending credit goes in through Float.toString, so 1200f shows as "1200.0".
            Text(
                text = stringResource(R.string.formatted_price, pendingCredit.toString()),
                color = AppColors.getTitleTextColor(),
                fontSize = textSizes.body,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(
            modifier = Modifier
                .padding(top = 12.dp)
                .constrainAs(divider, ConstrainImage(image))
        )
    }
}

/**
 * The three form steps the tutorial points at: the amount to ask for (step 1), the switch that
 * adds a UPI-linked number to the message (step 2) and, while it is on, that number (step 3), each
 * with its error line.
 */
@Composable
private fun Steps(
    modifier: Modifier,
    uiState: PaymentReminderState,
    paymentReminderViewModel: PaymentReminderViewModel,
    showCaseScope: IntroShowCaseScope,
    showcaseStyle: ShowcaseStyle,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) = with(showCaseScope) {
    // The field keeps the text as typed; the view model keeps the amount capped at the pending
    // credit and flags a larger one.
    var amountText by remember {
        // Whole amounts drop their ".0": 1500.0 starts as "1500", and 250.5 starts as "250.5".
        // remember has no key, so later changes to uiState.enteredAmount do not rewrite the text.
        mutableStateOf(
            if (uiState.enteredAmount % 1.0 == 0.0) uiState.enteredAmount.toLong().toString()
            else uiState.enteredAmount.toString()
        )
    }
    // The listener is rebuilt on each recomposition with the current pending credit as a Float, so
    // it always sees the latest uiState.
    val onAmountChange = AmountChangeListener(
        paymentReminderViewModel, uiState.pendingCredit.toFloat(), focusManager, keyboardController
    )
    ConstraintLayout(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        val (paymentAmountLabel, paymentAmountInput, amountError, upiLinkRow, upiNumberInput, upiLinkError) =
            createRefs()

        Text(
            text = stringResource(R.string.enter_amount),
            color = AppColors.getSecondaryTextColor(),
            fontSize = textSizes.caption,
            modifier = Modifier.constrainAs(paymentAmountLabel, ConstrainToParentEdges())
        )
        // The local text is updated before the listener runs, so the field shows exactly what was
        // typed even if the view model changes the amount it stores.
        BasicTextField(
            value = amountText,
            onValueChange = {
                amountText = it
                onAmountChange(it)
            },
            singleLine = true,
            textStyle = TextStyle(color = getPrimaryTextColor(), fontSize = textSizes.title),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = HideKeyboardOnDone(keyboardController)),
            decorationBox = { innerTextField ->
                // Rupee sign before the amount, tinted like the typed text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_rupee_red),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp),
                        colorFilter = ColorFilter.tint(getPrimaryTextColor())
                    )
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        innerTextField()
                    }
                }
            },
            modifier = Modifier
                .constrainAs(paymentAmountInput, ConstrainPaymentAmountLabel(paymentAmountLabel))
                .padding(top = 4.dp)
                .background(AppColors.getColorF5F8FA(), RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .introShowCaseTarget(0, showcaseStyle) {
                    PaymentReminderStepOneContent()
                }
        )
        // If both flags are set, the over-credit message wins, because it is checked first.
        if (uiState.isAmountGtPendingCredit || uiState.showAmountEmptyError) {
            Text(
                text = stringResource(
                    if (uiState.isAmountGtPendingCredit) R.string.entered_amount_higher_than_credit
                    else R.string.please_enter_amount
                ),
                color = AppColors.error,
                fontSize = textSizes.caption,
                modifier = Modifier.constrainAs(amountError) {
                    // The error line is composed only when shown, so its reference has no
                    // constraints while it is hidden.
                    top.linkTo(paymentAmountInput.bottom)
                    start.linkTo(paymentAmountInput.start)
                }
            )
        }
        // The row is constrained through ConstrainAmountField with uiState and the error
        // reference, so its placement can take the optional error line into account.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .constrainAs(upiLinkRow, ConstrainAmountField(uiState, amountError, paymentAmountInput))
                .padding(top = 12.dp)
                .introShowCaseTarget(1, showcaseStyle) {
                    PaymentReminderStepTwoContent()
                }
        ) {
            Text(
                text = stringResource(R.string.share_upi_linked_phone_number_for_payment),
                color = AppColors.getTitleTextColor(),
                fontSize = textSizes.body,
                modifier = Modifier.weight(1f)
            )
            // Toggling passes the new checked value straight to setUpiSwitchOn. The number field
            // and the UPI form of the message both follow that flag.
            Switch(
                checked = uiState.isUpiSwitchOn,
                onCheckedChange = paymentReminderViewModel::setUpiSwitchOn
            )
        }
        // The number field is composed only while the switch is on, so tutorial target 2 is
        // present only in that case.
        if (uiState.isUpiSwitchOn) {
            // Unlike the amount field, this field's value comes straight from uiState, so it
            // always shows what the view model stores.
            BasicTextField(
                value = uiState.upiLinkedPhoneNumber,
                onValueChange = PhoneNumberChangeHandler(paymentReminderViewModel, focusManager, keyboardController),
                singleLine = true,
                textStyle = TextStyle(color = getPrimaryTextColor(), fontSize = textSizes.body),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = HideKeyboardOnTap(keyboardController)),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The hint is drawn only while the number is empty, under the text field
                        // in the same Box.
                        if (uiState.upiLinkedPhoneNumber.isEmpty()) {
                            Text(
                                text = stringResource(R.string.enter_number_for_upi),
                                color = getHintTextColor(),
                                fontSize = textSizes.body
                            )
                        }
                        innerTextField()
                    }
                },
                modifier = Modifier
                    .constrainAs(upiNumberInput, ConstrainUpiLinkRow(upiLinkRow))
                    .padding(top = 8.dp)
                    .background(AppColors.getColorF5F8FA(), RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .introShowCaseTarget(2, showcaseStyle) {
                        PaymentReminderStepThreeContent()
                    }
            )
        }
        // This line is shown whenever the flag is set, as submitReminder does through
        // setUpiNumberError, regardless of the switch.
        if (uiState.isUpiLinkedPhoneNumberError) {
            Text(
                text = stringResource(R.string.please_enter_10_digit_number),
                color = AppColors.error,
                fontSize = textSizes.caption,
                modifier = Modifier.constrainAs(upiLinkError, ConstrainUpiNumberInput(upiNumberInput))
            )
        }
    }
}

/**
 * Whether the farmer is asked to pay through UPI; the switch goes through UpiSwitchChangeHandler,
 * and the linked number is shown while it is on.
 */
@Composable
private fun UpiSummaryCard(
    uiState: PaymentReminderState,
    paymentReminderViewModel: PaymentReminderViewModel,
) {
    // The text column takes the free width, so the switch or the spinner sits at the end of the
    // row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.pay_via_upi_app),
                color = AppColors.getTitleTextColor(),
                fontSize = textSizes.body
            )
            // The number appears under the label only when isCashOnlyEnabled is set and a number
            // exists.
            if (uiState.isCashOnlyEnabled && uiState.upiLinkedPhoneNumber.isNotEmpty()) {
                Text(
                    text = uiState.upiLinkedPhoneNumber,
                    color = AppColors.getSecondaryTextColor(),
                    fontSize = textSizes.caption
                )
            }
        }
        // While isLoading is set, a small spinner replaces the switch, so it cannot be toggled
        // during loading.
        if (uiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = AppColors.getSecondaryTextColor(),
                strokeWidth = 2.dp
            )
        } else {
            // The checked state is read from isCashOnlyEnabled, and changes go through
            // UpiSwitchChangeHandler rather than setUpiSwitchOn.
            Switch(
                checked = uiState.isCashOnlyEnabled,
                onCheckedChange = UpiSwitchChangeHandler(paymentReminderViewModel)
            )
        }
    }
}
