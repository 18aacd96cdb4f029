/*
 * Lists the languages in a RecyclerView, one row per LanguageData showing its display name, icon
 * and a radio button. A tap stores the row's LANGUAGE_TYPE in the companion languageSelectedType,
 * which LanguageActivity later saves, and makes that row languageSelectedItem. Each bind checks
 * only the row equal to languageSelectedItem, and notifyDataSetChanged after every change rebinds
 * all rows so the old radio clears. setDefaultData lets the activity preselect the saved language.
 */
package com.pridezo.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridezo.activity.LanguageActivity
import com.pridezo.databinding.ItemLanguageSelectBinding
import com.pridezo.makeFrame.model.LanguageData
import com.pridezo.utils.LanguageUtils

class LanguageSelectionAdapter(
    private var activity: Activity,
    private var context: Context?,
    private var languageList: ArrayList<LanguageData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Drives which row's radio button is checked. The saved language comes from the companion
     * languageSelectedType, which a tap or LanguageActivity's saved language sets.
     */
    private var languageSelectedItem: LanguageData
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemLanguageSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }

    /**
     * Row 0 is checked until a tap or setDefaultData changes it; an empty list throws here.
     */
    init {
        languageSelectedItem = languageList[0]
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val data = languageList[position]
        // context, name and icon are unwrapped with !!, so a null Context or a LanguageData
        // without name or icon throws while binding.
        viewHolder.binding.txtLanguageName.text = LanguageUtils().getLanguageNameFromStringFile(context!!, data.name!!)
        viewHolder.binding.imgLanguage.setImageResource(data.icon!!)
        // Rows are recycled, so both branches set isChecked explicitly; dropping either would
        // carry a stale check into a reused view. Visibility is VISIBLE in both cases.
        if (languageSelectedItem != data) {
            viewHolder.binding.radioSelected.isChecked = false
            viewHolder.binding.radioSelected.visibility = View.VISIBLE
        } else {
            viewHolder.binding.radioSelected.isChecked = true
            viewHolder.binding.radioSelected.visibility = View.VISIBLE
        }
        // The listener captures the position from this bind; because notifyDataSetChanged rebinds
        // every row, it is refreshed after each change.
        viewHolder.binding.root.setOnClickListener {
            // Positions must match LanguageActivity's list order, e.g. position 6 is Malaysian
            // there and MALAYSIAN here. A position outside 0 to 14 sets no type but still moves
            // the check.
            when (position) {
                0 -> {
                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.ENGLISH
                    // isChecked is only ever set to true in this adapter; the radio state shown
                    // comes from languageSelectedItem, not from this flag.
                    data.isChecked = true
                }

                1 -> {
                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.SPANISH
                    data.isChecked = true
                }

                2 -> {
                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.GERMAN
                    data.isChecked = true
                }

                3 -> {
                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.FRENCH
                    data.isChecked = true
                }

                4 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.RUSSIAN
                    data.isChecked = true
                }

                5 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.HINDI
                    data.isChecked = true
                }

                6 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.MALAYSIAN
                    data.isChecked = true
                }

                7 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.CHINESE
                    data.isChecked = true
                }

                8 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.ITALIAN
                    data.isChecked = true
                }

                9 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.BENGALI
                    data.isChecked = true
                }

                10 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.URDU
                    data.isChecked = true
                }

                11 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.PORTUGUESE
                    data.isChecked = true
                }

                12 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.JAPANESE
                    data.isChecked = true
                }

                13 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.ARABIC
                    data.isChecked = true
                }

                14 -> {

                    languageSelectedType =
                        LanguageActivity.LANGUAGE_TYPE.PERSIAN
                    data.isChecked = true
                }
            }
            // Setting the selection and then rebinding all rows unchecks the previous row and
            // checks this one.
            languageSelectedItem = data
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    /**
     * LanguageActivity calls this with the row matching the saved language; it moves only the
     * check, not languageSelectedType.
     */
    fun setDefaultData(languageModel: LanguageData) {
        languageSelectedItem = languageModel
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemLanguageSelectBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Held in the companion, so it is shared by all adapter instances and outlives the activity.
     * LanguageActivity sets it to the saved language when it lists the languages.
     */
    companion object {
        /**
         * ENGLISH in a fresh process; moveToNextScreen saves its name under key_app_language.
         */
        var languageSelectedType: LanguageActivity.LANGUAGE_TYPE =
            LanguageActivity.LANGUAGE_TYPE.ENGLISH
    }
}
