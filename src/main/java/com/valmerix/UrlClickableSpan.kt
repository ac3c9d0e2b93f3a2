/*
 * A text span that opens the transaction's URL in an ACTION_VIEW activity when tapped, drawn
 * underlined.
 */
package com.valmerix

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valmerix.datamodels.TransactionDetails

class UrlClickableSpan(
    val transactionDetails: TransactionDetails,
    val activity: PaymentCardsActivity,
) : ClickableSpan() {
    override fun onClick(view: View) {
        val url: String = transactionDetails.getUrl()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // startActivity throws ActivityNotFoundException when no app can handle the URI.
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
