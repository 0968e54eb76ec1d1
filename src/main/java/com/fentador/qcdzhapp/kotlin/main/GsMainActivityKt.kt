package com.fentador.qcdzhapp.kotlin.main

import com.fentador.qcdzhapp.main.view.MainActivity

/**
 * The Kotlin name of the main screen that GsMainController serves. It is the same screen as
 * main.view.MainActivity (activity_gs_main: business, already, law and user tabs, the QR entry).
 */
class GsMainActivityKt : MainActivity()
