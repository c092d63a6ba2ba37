/*
 * Backs a promotional-message compose screen: it holds the product name, price, description,
 * image, brand and language as one ComposeMessageState, and builds the message preview from
 * per-language templates fetched from the server. The init block reads entityId and productData
 * from the SavedStateHandle, starts the template fetch, pre-fills the fields and treats a
 * pre-filled name as a chosen suggestion. Each typing handler updates the state at once and
 * restarts a debounced coroutine Job, so that only the last keystroke queries suggestions or logs
 * analytics. Navigation goes out as one-shot ComposeMessageAction values on event. The WhatsApp,
 * image and SMS handlers check the product name first and then pick the next screen.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.extensions.isNullOrZero
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.GetProductSuggestionForQueryUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductPromotionDetails
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.WhatsAppBannerDetails
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.state.ComposeMessageState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductDescSuggestionsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionDetailsUseCase
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import uitext.UiText
import app.catalog.ProductSuggestionQuery
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gets the promotion templates, name suggestions and description suggestions from the three use
 * cases, and sends user actions to analytics.
 */
class ComposeMessageViewModel(
	private val getProductPromotionDetailsUseCase: GetProductPromotionDetailsUseCase,
	private val productSuggestionUseCase: GetProductSuggestionForQueryUseCase,
	private val productDescSuggestionsUseCase: GetProductDescSuggestionsUseCase,
	private val analytics: ProductPromotionAnalytics,
	saveStateHandle: SavedStateHandle,
) : ViewModel() {

	/**
	 * All screen fields live in one immutable state object, and every handler replaces it with a
	 * copy.
	 */
	private val _viewState = MutableStateFlow(ComposeMessageState())
	val viewState: StateFlow<ComposeMessageState> = _viewState

	/**
	 * Assigned only when fetchProductPromotionDetails gets non-null data, so
	 * setDefaultAndPlaceHolderTextByLang may run only after that; onLanguageSelected checks
	 * isInitialized before calling it.
	 */
	private lateinit var details: ProductPromotionDetails

	/**
	 * Created with no replay or buffer, so an action emitted while nothing collects is dropped.
	 */
	private val _event = MutableSharedFlow<ComposeMessageAction>()
	val event: SharedFlow<ComposeMessageAction> = _event

	/**
	 * Holds the picked banner image path; it starts empty until emitSelectedBannerImage sets it.
	 */
	private val _selectedWhatsappBannerImage = MutableStateFlow("")
	val selectedWhatsappBannerImage = _selectedWhatsappBannerImage.asStateFlow()

	/**
	 * Each Job holds the latest coroutine for one input, so cancelling it before relaunching drops
	 * the work queued for the previous keystroke.
	 */
	private var descriptionTypingJob: Job? = null
	private var priceTypingJob: Job? = null
	private var nameTypingJob: Job? = null
	private var nameChangeJob: Job? = null
	private var descSuggestionJob: Job? = null
	/**
	 * Set by the UI through setProductNameInFocus; name suggestions arriving while it is false are
	 * discarded.
	 */
	private var isProductNameInFocus = false
	/**
	 * The campaign filter entity, passed on in navigation events; entityName is also used as the
	 * analytics template name.
	 */
	private var entityId: String? = null
	private var entityName: String? = null
	private var productData: ProductData? = null
	/**
	 * 200 ms applies to the name suggestion lookup and 500 ms to the typing analytics events.
	 */
	private val debouncePeriod = 200L
	private val eventDebouncePeriod = 500L
	/**
	 * Assigned in init from the stored preference and replaced only by onLanguageSelected; the
	 * fetch reads it when its response arrives.
	 */
	private var lang: SupportedLanguage

	init {
		this.entityId = saveStateHandle["entityId"]
		// The entityName field is still null here, so the fetch receives an empty name and stores
		// it in the field.
		fetchProductPromotionDetails(entityId = entityId.orEmpty(), entityName = entityName.orEmpty())
		// May be null, and then every pre-filled field below ends up empty.
		productData = saveStateHandle["productData"]

		lang = getSupportedLanguage(AppPreference.festiveGreetingsLang)

		// The variant is appended in parentheses with no space, e.g. name "Urea" and variant
		// "50kg" give "Urea(50kg)".
		val productNameTemp = if (!productData?.variant.isNullOrEmpty()) {
			productData?.let { it.name + "(" + it.variant + ")" }
		} else {
			productData?.name
		}
		val productPriceTemp = productData?.price

		_viewState.update {
			it.copy(
				productName = productNameTemp.orEmpty(),
				productPrice = if (productPriceTemp.isNullOrZero()) "" else productPriceTemp.toString(),
				productDescription = productData?.description.orEmpty(),
				productImageUrl = productData?.imageUrl.orEmpty(),
				brandName = productData?.brandName.orEmpty(),
				selectedLanguage = lang
			)
		}

		// The pre-filled name is handled as the first-ranked suggestion: this logs a click, loads
		// description suggestions and copies the image and brand into the state.
		if (productNameTemp.isNullOrEmpty().not()) {
			selectProductSuggestion(
				ProductSuggestionEntity(
					productNameTemp!!,
					productData?.imageUrl.orEmpty(),
					productData?.brandName.orEmpty()
				),
				1
			)
		}
	}

	/**
	 * Clears only the product fields; templates, loading flags and errors stay, and the current
	 * language is written back.
	 */
	fun clearAllFields() {
		_viewState.update {
			_viewState.value.copy(
				productName = "",
				productDescription = "",
				productPrice = "",
				selectedLanguage = lang,
				productImageUrl = "",
				brandName = ""
			)
		}
	}

	/**
	 * Sets isLoading, then handles three outcomes: a failure shows the server message or a generic
	 * one, success with data stores details and applies the templates, and success with null data
	 * shows the generic error.
	 */
	fun fetchProductPromotionDetails(entityId: String = "", entityName: String = "") {
		this.entityId = entityId
		this.entityName = entityName
		viewModelScope.launch {
			_viewState.update {
				_viewState.value.copy(isLoading = true)
			}

			when (val response =
				getProductPromotionDetailsUseCase.getDetails(entityId)) {
				is ApiResult.Failure -> {
					_viewState.update {
						_viewState.value.copy(
							isLoading = false,
							apiErrorResponse =
							if (response.errorMsg != null) UiText.PlainText(response.errorMsg)
							else UiText.Resource(AppStringResources.something_went_wrong)
						)
					}
				}

				is ApiResult.Success -> {
					if (response.data != null) {
						details = response.data
						_viewState.update {
							_viewState.value.copy(isLoading = false)
						}

						// Uses the lang field as it is when the response arrives, so a language
						// chosen during the fetch is the one applied.
						setDefaultAndPlaceHolderTextByLang(lang)
					} else
						_viewState.update {
							_viewState.value.copy(
								isLoading = false,
								apiErrorResponse = UiText.Resource(AppStringResources.something_went_wrong)
							)
						}

				}
			}
		}
	}

	/**
	 * Languages outside these five return early, leaving whatever templates the state already
	 * holds.
	 */
	private fun setDefaultAndPlaceHolderTextByLang(language: SupportedLanguage) {
		val details = when (language) {
			SupportedLanguage.HINDI -> this.details.hi
			SupportedLanguage.ENGLISH -> this.details.en
			SupportedLanguage.MARATHI -> this.details.mr
			SupportedLanguage.BENGALI -> this.details.bn
			SupportedLanguage.GUJARATI -> this.details.gu
			else -> return
		}

		_viewState.update {
			_viewState.value.copy(
				defaultMessage = details.defaultMessage,
				messageWithProductName = details.messageWithProductName,
				messageWithProductNameAndPrice = details.messageWithProductNameAndPrice,
				messageWithProductNameAndDescription = details.messageWithProductNameAndDescription,
				messageWithProductNameAndPriceDescription = details.messageWithProductNameAndPriceDescription,
				whatsAppBannerText = details.whatsAppBannerText,
				// The campaign filter text is always taken from the Hindi texts
				campaignFilterEntityText = this.details.hi.campaignFilterEntityText
			)
		}
	}

	/**
	 * On failure the suggestion list is emptied. On success the image URL is cleared and
	 * isImageLoading is set, so an image from an earlier selection no longer shows for the typed
	 * name.
	 */
	private fun mapProductSuggestionsToState(
		result: ApiResult<ProductSuggestionQuery.Data>,
		state: ComposeMessageState
	): ComposeMessageState {
		return when (result) {
			is ApiResult.Failure -> state.copy(
				productSuggestions = emptyList(),
				isDescriptionLoading = false
			)

			is ApiResult.Success -> {
				// Null edges and null nodes are skipped; a missing image or brand becomes an empty
				// string.
				val suggestions = mutableListOf<ProductSuggestionEntity>()
				result.data?.allProducts?.edges?.forEach { edge ->
					edge?.node?.let { node ->
						suggestions.add(
							ProductSuggestionEntity(
								node.name,
								node.imageUrl.orEmpty(),
								node.brand?.name.orEmpty()
							)
						)
					}
				}
				// Only the first three suggestions are shown
				state.copy(
					productSuggestions = suggestions.take(3),
					productImageUrl = "",
					isImageLoading = true,
					isDescriptionLoading = false
				)
			}
		}
	}

	/**
	 * Cancels the previous request so that only the newest name's suggestions reach the state;
	 * entries with a null or empty description are filtered out.
	 */
	fun getProductDescSuggestions(productName: String) {
		descSuggestionJob?.cancel()
		descSuggestionJob = viewModelScope.launch {

			_viewState.update {
				_viewState.value.copy(isDescriptionLoading = true)
			}

			when (val response =
				productDescSuggestionsUseCase.getProductDescSuggestions(productName)) {
				is ApiResult.Failure -> {
					_viewState.update {
						_viewState.value.copy(
							apiErrorResponse =
							if (response.errorMsg != null) UiText.PlainText(response.errorMsg)
							else UiText.Resource(AppStringResources.something_went_wrong),
							isDescriptionLoading = false
						)
					}
				}

				is ApiResult.Success -> {
					if (response.data != null)
						_viewState.update {
							_viewState.value.copy(
								isDescriptionLoading = false,
								productDescSuggestionList = response.data.filter { it.description.isNullOrEmpty().not() }
							)
						}
					else
						_viewState.update {
							_viewState.value.copy(
								apiErrorResponse = UiText.Resource(AppStringResources.something_went_wrong),
								isDescriptionLoading = false
							)
						}
				}
			}
		}
	}

	/**
	 * StateFlow emit just sets the value, so emitting the same path again does not notify
	 * collectors.
	 */
	suspend fun emitSelectedBannerImage(imagePath: String) {
		_selectedWhatsappBannerImage.emit(imagePath)
	}

	fun setImageLoading(isLoading: Boolean) {
		_viewState.update { _viewState.value.copy(isImageLoading = isLoading) }
	}

	/**
	 * A banner built from a local file carries no campaign entity id or name, unlike
	 * emitImageUrlEvent.
	 */
	fun emitImageFileEvent(currentFile: File) {
		viewModelScope.launch {
			_event.emit(
				ComposeMessageAction.OpenWhatsAppBannerScreen(
					buildBannerDetails(imagePath = currentFile.path)
				)
			)
		}
	}

	fun emitImageUrlEvent(imageUrl: String) {
		viewModelScope.launch {
			_event.emit(
				ComposeMessageAction.OpenWhatsAppBannerScreen(
					whatsAppBannerDetails = buildBannerDetails(imageUrl = imageUrl),
					campaignFilterEntityId = entityId,
					campaignFilterEntityName = entityName
				)
			)
		}
	}

	/**
	 * Takes a snapshot of the state when called; the mobile number and shop name come from
	 * AppPreference. Callers in this class pass either a URL or a file path.
	 */
	private fun buildBannerDetails(imageUrl: String? = null, imagePath: String? = null): WhatsAppBannerDetails {
		return WhatsAppBannerDetails(
			productName = viewState.value.productName,
			productPrice = viewState.value.productPrice,
			productDescription = viewState.value.productDescription,
			mobileNumber = AppPreference.getString("dehaati_mobile"),
			shopName = AppPreference.getUser().brilelor_info?.name.orEmpty(),
			imageUrl = imageUrl,
			imageFilePath = imagePath,
			bannerText = viewState.value.whatsAppBannerText,
			campaignFilterEntityText = viewState.value.campaignFilterEntityText
		)
	}

	/**
	 * A suggestion with a null description leaves the field unchanged.
	 */
	fun selectDescriptionSuggestion(productDescSuggestionEntity: ProductDescSuggestionEntity) {
		productDescSuggestionEntity.description?.let { description ->
			_viewState.update {
				_viewState.value.copy(productDescription = description)
			}
		}
	}

	/**
	 * With no product name the gallery stays closed and the name error is shown instead.
	 */
	fun onImageClicked() {
		if (viewState.value.productName.isEmpty()) {
			_viewState.update {
				_viewState.value.copy(
					productNameError = UiText.Resource(AppStringResources.enter_product_name_to_send_promotional_message)
				)
			}
			return
		}
		_viewState.update { it.copy(isImageGalleryOpen = true) }
	}

	fun closeImageGallery() {
		_viewState.update { it.copy(isImageGalleryOpen = false) }
	}

	/**
	 * Input over 30 characters is rejected whole, so a 31-character paste leaves the old text. An
	 * empty text still cancels any pending analytics event.
	 */
	fun onProductDescriptionChanged(text: String) {
		val productDescriptionCharLimit = 30

		if (text.length > productDescriptionCharLimit) return
		_viewState.update {
			_viewState.value.copy(productDescription = text)
		}

		descriptionTypingJob?.cancel()
		descriptionTypingJob = viewModelScope.launch {
			if (text.isNotEmpty()) {
				delay(eventDebouncePeriod)
				analytics.onProductDescriptionTyped(text)
			}
		}
	}

	/**
	 * The price is stored as typed; the analytics event fires 500 ms after the last non-empty
	 * change.
	 */
	fun onProductPriceChanged(productPrice: String) {
		_viewState.update {
			_viewState.value.copy(productPrice = productPrice)
		}

		priceTypingJob?.cancel()
		priceTypingJob = viewModelScope.launch {
			if (productPrice.isNotEmpty()) {
				delay(eventDebouncePeriod)
				analytics.onProductPriceTyped(productPrice)
			}
		}
	}

	/**
	 * Clears the error with an empty plain text and drops the brand, which belonged to the earlier
	 * selection.
	 */
	fun onProductNameChanged(productName: String) {
		val productNameCharLimit = 30
		if (productName.length > productNameCharLimit) return

		_viewState.update {
			it.copy(
				productName = productName,
				productNameError = UiText.PlainText(""),
				brandName = ""
			)
		}

		nameTypingJob?.cancel()
		// Any keystroke within 200 ms cancels this lookup before it runs the query.
		nameTypingJob = viewModelScope.launch {
			delay(debouncePeriod)
			val result = productSuggestionUseCase.getProductSuggestion(query = productName)
			// Only apply the suggestions if the product name field still has focus
			if (isProductNameInFocus) {
				_viewState.update { mapProductSuggestionsToState(result, it) }
			}
		}

		// getProductDescSuggestions starts its own coroutine, which is not a child of this Job.
		// Cancelling nameChangeJob therefore does not stop that request; descSuggestionJob is what
		// replaces it. Description suggestions are requested on every accepted keystroke, with no
		// delay.
		nameChangeJob?.cancel()
		nameChangeJob =
			viewModelScope.launch {
				getProductDescSuggestions(productName)
			}
	}

	fun setProductNameInFocus(focus: Boolean){
		isProductNameInFocus = focus
	}

	fun onDropdownExpand(isExpanded: Boolean) {
		_viewState.update { it.copy(isDropdownExpanded = isExpanded) }
	}

	fun showSmsDialog() {
		_viewState.update { it.copy(showSmsDialog = true) }
	}

	fun onCancelSmsDialog() {
		_viewState.update { it.copy(showSmsDialog = false) }
	}

	/**
	 * Analytics reads the typed name as the search term before the state is overwritten, so this
	 * order matters. Cancelling nameTypingJob stops a pending lookup from replacing the state
	 * after the selection.
	 */
	fun selectProductSuggestion(product: ProductSuggestionEntity, position: Int) {
		analytics.onProductSuggestionClick(
			searchTerm = viewState.value.productName,
			selectedProductName = product.name,
			selectedProductRank = position
		)

		nameTypingJob?.cancel()
		getProductDescSuggestions(product.name)

		_viewState.update {
			_viewState.value.copy(
				productName = product.name,
				productImageUrl = product.imageUrl,
				brandName = product.brandName
			)
		}
	}

	/**
	 * Picks a template from which fields are empty and fills its placeholders. For example, name
	 * "Urea", price "250" and an empty description reach the name-and-price branch, which yields
	 * "<rupeeSign> 250" in place of <product_price>. When the name and price are both empty, the
	 * default message wins whatever the description holds.
	 */
	fun buildHighlightedMessage(rupeeSign: String): AnnotatedString {
		val message = when {
			_viewState.value.productName.isEmpty() && _viewState.value.productPrice.isEmpty() -> {
				viewState.value.defaultMessage
			}

			_viewState.value.productDescription.isEmpty() && _viewState.value.productPrice.isEmpty() -> {
				viewState.value.messageWithProductName.replace(
					"<product_name>",
					viewState.value.productName.trim()
				)
			}

			_viewState.value.productDescription.isNotEmpty() && _viewState.value.productPrice.isEmpty() -> {
				viewState.value.messageWithProductNameAndDescription
					.replace("<product_name>", viewState.value.productName.trim())
					.replace("<product_description>", viewState.value.productDescription.trim())
			}

			_viewState.value.productDescription.isNotEmpty() && _viewState.value.productPrice.isNotEmpty() -> {
				viewState.value.messageWithProductNameAndPriceDescription
					.replace("<product_name>", viewState.value.productName.trim())
					.replace(
						"<product_price>",
						"$rupeeSign ${viewState.value.productPrice.trim()}"
					)
					.replace(
						"<product_description>",
						viewState.value.productDescription.trim()
					)
			}

			_viewState.value.productPrice.isNotEmpty() && _viewState.value.productDescription.isEmpty() -> {
				viewState.value.messageWithProductNameAndPrice
					.replace("<product_name>", viewState.value.productName.trim())
					.replace(
						"<product_price>",
						"$rupeeSign ${viewState.value.productPrice.trim()}"
					)
			}

			else -> ""
		}
		// Only the first match of the name and of the price is bolded, and a value not found in
		// the message is left plain.
		return buildAnnotatedString {
			append(message)
			if (_viewState.value.productName.isNotEmpty()) {
				val name = viewState.value.productName.trim()
				val nameIndexStart = message.indexOf(name)
				val nameIndexEndLength = nameIndexStart + name.length
				if (nameIndexStart != -1 && nameIndexEndLength != -1) {
					addStyle(
						style = SpanStyle(fontWeight = FontWeight.Bold),
						start = nameIndexStart,
						end = nameIndexEndLength
					)
				}
			}

			if (_viewState.value.productPrice.isNotEmpty()) {
				// Must be built exactly as in the replacement above, with the sign, a space and
				// the trimmed price, or indexOf will not find it.
				val price = "$rupeeSign ${viewState.value.productPrice.trim()}"
				val priceIndexStart = message.indexOf(price)
				val priceIndexEndLength = priceIndexStart + price.length
				if (priceIndexStart != -1 && priceIndexEndLength != -1) {
					addStyle(
						style = SpanStyle(fontWeight = FontWeight.Bold),
						start = priceIndexStart,
						end = priceIndexEndLength
					)
				}
			}
		}
	}

	/**
	 * The event carries the given arguments, while analytics reads the current state and the
	 * entityName argument. The emit runs in a coroutine, so analytics may be logged before the
	 * event is delivered.
	 */
	fun onSendSms(
		productName: String,
		productPrice: String,
		productDescription: String,
		entityId: String? = null,
		entityName: String? = null
	) {
		viewModelScope.launch {
			_event.emit(
				ComposeMessageAction.OpenFarmerList(
					productName,
					productPrice,
					productDescription,
					entityId,
					entityName
				)
			)
		}
		analytics.onSMSClick(
			productName = viewState.value.productName,
			productPriceUnit = viewState.value.productPrice,
			productDescription = viewState.value.productDescription,
			templateName = entityName.orEmpty()
		)
	}

	/**
	 * This has three outcomes: with no name an error is shown, with no image the add-image screen
	 * opens, and otherwise the banner screen opens with the current image URL.
	 */
	fun onWhatsApp(isWhatsAppIconClick: Boolean) {
		if (viewState.value.productName.isEmpty()) {
			_viewState.update {
				_viewState.value.copy(
					productNameError = UiText.Resource(AppStringResources.enter_product_name_to_send_promotional_message)
				)
			}
		} else if (viewState.value.productImageUrl.isEmpty()) {
			// Here analytics is logged at once, outside the coroutine that emits the event.
			viewModelScope.launch {
				_event.emit(
					ComposeMessageAction.OpenAddImageScreen(
						productName = viewState.value.productName,
						brandName = viewState.value.brandName,
						campaignFilterEntityId = entityId
					)
				)
			}
			analytics.onWhatsAppClick(
				isWhatsApp = isWhatsAppIconClick,
				productName = viewState.value.productName,
				productPriceUnit = viewState.value.productPrice,
				productDescription = viewState.value.productDescription,
				templateName = entityName.orEmpty()
			)
		} else {
			// The banner details are read inside the coroutine, and analytics is logged only after
			// emit returns.
			viewModelScope.launch {
				_event.emit(
					ComposeMessageAction.OpenWhatsAppBannerScreen(
						whatsAppBannerDetails = buildBannerDetails(imageUrl = viewState.value.productImageUrl),
						campaignFilterEntityId = entityId,
						campaignFilterEntityName = entityName
					)
				)
				analytics.onWhatsAppClick(
					isWhatsApp = isWhatsAppIconClick,
					productName = viewState.value.productName,
					productPriceUnit = viewState.value.productPrice,
					productDescription = viewState.value.productDescription,
					templateName = entityName.orEmpty()
				)
			}
		}
	}

	/**
	 * Does nothing when the stored preference already maps to a language of the same name.
	 * Otherwise it saves the code, and if details are not loaded yet, the pending fetch applies
	 * the new lang when it finishes.
	 */
	fun onLanguageSelected(lang: SupportedLanguage) {
		if (getSupportedLanguage(AppPreference.festiveGreetingsLang).languageName != lang.languageName) {
			AppPreference.festiveGreetingsLang = lang.code
			this.lang = lang
			if (::details.isInitialized) setDefaultAndPlaceHolderTextByLang(lang)

			_viewState.update {
				_viewState.value.copy(
					selectedLanguage = lang
				)
			}
		}
	}

	/**
	 * One-shot navigation requests that the screen collects from event.
	 */
	sealed interface ComposeMessageAction {
		data class OpenAddImageScreen(
			val productName: String,
			val brandName: String,
			val campaignFilterEntityId: String?
		) : ComposeMessageAction

		/**
		 * No caller in this class sets whatsappBannerImage, so it stays null here.
		 */
		data class OpenFarmerList(
			val productName: String,
			val productPrice: String,
			val productDescription: String,
			val campaignFilterEntityId: String? = null,
			val campaignFilterEntityName: String? = null,
			val whatsappBannerImage: String? = null
		) : ComposeMessageAction

		data class OpenWhatsAppBannerScreen(
			val whatsAppBannerDetails: WhatsAppBannerDetails,
			val campaignFilterEntityId: String? = null,
			val campaignFilterEntityName: String? = null
		) : ComposeMessageAction
	}

	/**
	 * Only these five codes are matched. Any other code falls back to
	 * getAppLanguage.
	 */
	private fun getSupportedLanguage(langCode: String): SupportedLanguage {
		return when (langCode) {
			SupportedLanguage.HINDI.code -> SupportedLanguage.HINDI
			SupportedLanguage.ENGLISH.code -> SupportedLanguage.ENGLISH
			SupportedLanguage.MARATHI.code -> SupportedLanguage.MARATHI
			SupportedLanguage.GUJARATI.code -> SupportedLanguage.GUJARATI
			SupportedLanguage.BENGALI.code -> SupportedLanguage.BENGALI
			else -> getAppLanguage()
		}
	}

	/**
	 * English is not matched here, so an English or unknown app language resolves to Hindi.
	 */
	private fun getAppLanguage(): SupportedLanguage {
		return when (AppPreference.getLanguage()) {
			SupportedLanguage.HINDI.code -> SupportedLanguage.HINDI
			SupportedLanguage.MARATHI.code -> SupportedLanguage.MARATHI
			SupportedLanguage.GUJARATI.code -> SupportedLanguage.GUJARATI
			SupportedLanguage.BENGALI.code -> SupportedLanguage.BENGALI
			else -> SupportedLanguage.HINDI
		}
	}
}
