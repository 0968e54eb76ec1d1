package com.fentador.qcdzhapp.version;

import com.fentador.qcdzhapp.kotlin.version.VersionActivityKt;

/**
 * The "about" screen the user tab opens (UserPresenter.version). It is the same screen as
 * kotlin.version.VersionActivityKt: shows the app version and checks appUpdate when the version
 * row is tapped.
 */
public class VersionActivity extends VersionActivityKt {
}
