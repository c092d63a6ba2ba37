/*
 * Shows each SupportedLanguage as a row with its localised name, a script initial and a tick on
 * the selected one. A tap on a row only passes that language to the callback. The tick follows
 * `selectedLanguage`, which starts from the stored "language" preference. It changes only when the
 * caller calls `setSelectedLanguage`, which then redraws every row.
 */
package com.pellavio.app.brilelor2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.databinding.TemplateLanguageSelectorBinding
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.ResultCallback

class LanguageSelectorAdapter(
    private val languageSelectionCallback: ResultCallback<SupportedLanguage>,
) : RecyclerView.Adapter<LanguageSelectorAdapter.LanguageViewHolder>() {

    /**
     * Matched against each row's `language.code`; when no preference is stored this is null and no
     * row gets the tick.
     */
    private var selectedLanguage: String? =
        AppPreference.getString("language")

    private val languages: List<SupportedLanguage> = SupportedLanguage.all

    /**
     * Tapping a row does not move the tick, so the owner must call this after handling the
     * callback. notifyDataSetChanged rebinds all rows because the old selected position is not
     * tracked.
     */
    fun setSelectedLanguage(language: String) {
        selectedLanguage = language
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LanguageViewHolder =
        LanguageViewHolder(
            TemplateLanguageSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(
        holder: LanguageViewHolder,
        position: Int,
    ) {
        holder.bind(languages[position])
    }

    inner class LanguageViewHolder(
        private val binding: TemplateLanguageSelectorBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(language: SupportedLanguage) {
            bindLabels(language)
            bindClick(language)
            updateTickIcon(language)
        }

        /**
         * Both branches set visibility because holders are recycled, and a row once bound as
         * selected would otherwise keep its tick.
         */
        private fun updateTickIcon(language: SupportedLanguage) =
            when (selectedLanguage == language.code) {
                true -> setTickVisibility(View.VISIBLE)
                false -> setTickVisibility(View.GONE)
            }

        private fun bindLabels(language: SupportedLanguage) =
            binding.apply {
                languageName.text = language.localisedName
                // Picks one initial letter per known code; any code not listed here, including
                // codes added to SupportedLanguage later, gets "अ".
                languageIdentifier.text =
                    when (language.code) {
                        SupportedLanguage.ENGLISH.code -> "A"
                        SupportedLanguage.MARATHI.code -> "ए"
                        SupportedLanguage.BENGALI.code -> "ক"
                        SupportedLanguage.GUJARATI.code -> "એ"
                        else -> "अ"
                    }
            }

        private fun setTickVisibility(visibility: Int) =
            binding.apply {
                tickIcon.visibility = visibility
            }

        /**
         * The listener is replaced on every bind, so a recycled row reports the language it
         * currently shows.
         */
        private fun bindClick(language: SupportedLanguage) =
            binding.root.setOnClickListener { languageSelectionCallback.onResult(language) }
    }
}
