package com.ixvano.iontv

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class IonTvApp : Application()
