package com.valmerix.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.util.CommonUtil

/** The rewards: the Valmerix money balance and the invite that earns more. */
class RewardsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        findViewById<TextView>(R.id.tvBalance)!!.text =
            prefs.getString("total_emoney_currency", "₹") + prefs.getString("total_emoney", "0")
        findViewById<TextView>(R.id.tvInvite)!!.setOnClickListener { CommonUtil.shareReferralCode(this) }
    }
}
