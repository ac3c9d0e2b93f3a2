/*
 * Lists currency options as radio rows and highlights the option matching selectedCurrencyCode.
 * Each bind scans the whole list and flags every option whose currencySortN matches the code,
 * ignoring case. Flagged rows get a checked radio and the black font, and the other rows get the
 * regular font. A row tap goes through CurrencyItemClickListener to currencySelectListener with
 * that row's position; the adapter itself never changes the selection.
 */
package com.valmerix.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.CurrencyOptionClickListener
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.CurrencyOptionBinding
import com.valmerix.datamodels.PriceDetails
import java.util.ArrayList

class CurrencyAdapter(private val context: Context,
                      private val currencyOptions: ArrayList<PriceDetails.CurrencyOption>?,
                      private val selectedCurrencyCode: String?,
                      currencySelectListener: CurrencyOptionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as ItemClickCallback, which is the type CurrencyItemClickListener calls.
     */
    val currencySelectListener: ItemClickCallback = currencySelectListener

    override fun getItemCount(): Int {
        // A null list shows no rows, so onBindViewHolder's !! is only reached with a non-null
        // list.
        return currencyOptions?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CurrencyViewHolder
        // Both typefaces are loaded from assets again on every bind.
        val typeFaceBlack = Typeface.createFromAsset(context.assets, "fonts/lato_black.ttf")
        val typeFaceRegular = Typeface.createFromAsset(context.assets, "fonts/lato_regular.ttf")

        val currencyOption = currencyOptions!![position]
        for (t in 0 until currencyOptions.size) {
            // Kotlin's nullable equals treats two nulls as equal, so a null selectedCurrencyCode
            // flags only options whose currencySortN is also null.
            if (currencyOptions[t].currencySortN.equals(selectedCurrencyCode, ignoreCase = true)) {
                Log.e("currencyTypeNew1122", "" + selectedCurrencyCode)
                currencyOptions[t].isSelected = true
            }
        }
        if (currencyOption.isSelected) {
            holder.binding.radioOption.isChecked = true
            holder.binding.fullName.setTypeface(typeFaceBlack)
        } else {
            holder.binding.radioOption.isChecked = false
            holder.binding.fullName.setTypeface(typeFaceRegular)
        }
        // For example, "USD", "US Dollar", "$" and "10" give " USD - US Dollar ($10)", with a
        // leading space.
        holder.binding.fullName.text = String.format(" %s - %s (%s%s)", currencyOption.currencyBigN, currencyOption.currencyDesc, currencyOption.currencySymbol, currencyOption.currencyAmount)
        holder.binding.currencyOptions.setOnClickListener(CurrencyItemClickListener(this, position))
    }

    override fun onCreateViewHolder(viewGroup: android.view.ViewGroup, number: Int): RecyclerView.ViewHolder {
        val binding = CurrencyOptionBinding.inflate(LayoutInflater.from(context), viewGroup)
        return CurrencyViewHolder(binding)
    }

    class CurrencyViewHolder(val binding: CurrencyOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The row's views are looked up here but not kept
            val llCurrencyOptions: LinearLayout = binding.root.findViewById(R.id.llCurrencyOptions)
            val rbOption: RadioButton = binding.root.findViewById(R.id.rbOption)
            val tvFullName: TextView = binding.root.findViewById(R.id.tvFullName)
        }
    }
}
