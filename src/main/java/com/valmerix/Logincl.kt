/*
 * Shows a login form built with Compose: onCreate installs LoginScreen as the content. LoginScreen
 * keeps the typed username and password in remembered state and forwards every edit to its change
 * handler. The Login text calls LoginClickHandler with no arguments, so the typed values are not
 * passed to it.
 */
package com.valmerix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class Logincl : ComponentActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LoginScreen() {
        // remember keeps the text across recompositions but not across a configuration change such
        // as rotation, which recreates the activity and leaves both fields empty.
        var username by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        // Padding comes before background in the chain, so the 20 dp margin stays outside the
        // coloured area.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .background(colorResource(R.color.screen_bg_white)),
            contentAlignment = Alignment.Center
        ) {
            Column {
                Text(
                    text = "Enter the user name",
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    color = colorResource(R.color.black_white)
                )
                // The value is held in remembered state; each edit is stored and then passed on
                // to the handler.
                TextField(
                    value = username,
                    onValueChange = { username = it; UsernameChangeHandler(it) }
                )

                // Padding on an empty Spacer adds 10 dp per side, giving a gap of 20 by 20 dp.
                Spacer(Modifier.padding(10.dp))

                Text(
                    text = "Enter The Password",
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    color = colorResource(R.color.black_white)
                )
                // Same as the username field: the value is kept in state and edits are passed on
                // to the handler.
                TextField(
                    value = password,
                    onValueChange = { password = it; PasswordChangeHandler(it) }
                )

                // clickable follows padding in the chain, so the 10 dp ring around the label does
                // not respond to taps.
                Text(
                    "Login",
                    modifier = Modifier.padding(10.dp).fillMaxWidth().clickable(onClick = LoginClickHandler)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LoginScreen()
        }

    }
}
