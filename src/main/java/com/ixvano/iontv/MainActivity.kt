/*
 * Hilt entry-point activity whose only job is to show IonTvRoot inside IonTvTheme.
 */
package com.ixvano.iontv

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme
import com.ixvano.iontv.navigation.IonTvRoot
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IonTvRoot gets finish as onExit, so leaving from the UI ends this activity.
        setContent { IonTvTheme { IonTvRoot(onExit = ::finish) } }
    }
}
