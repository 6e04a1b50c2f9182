/*
 * View data type for SplashPresenter that adds nothing to BaseViewData.
 */
package com.ellenix.biblemania.splash;

import com.ellenix.biblemania.screen.base.BaseViewData;

public final class SplashViewData extends BaseViewData {
}
