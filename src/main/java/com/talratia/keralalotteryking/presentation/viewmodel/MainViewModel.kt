/*
 * Fixed list of ten main-screen tiles plus the current language read from preferences.
 */
package com.talratia.keralalotteryking.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.talratia.keralalotteryking.data.remote.model.Main

/**
 * The main screen's tiles and the saved language. Each title names an R.string field, each image a
 * drawable, each label the posts' label; MainItemClickHandler keys on the positions.
 */
class MainViewModel(private val sharedPreferences: SharedPreferences) : ViewModel() {

    @JvmField
    val items: List<Main> = listOf(
        Main("result", "lottery_result", "Result"),
        Main("bumper_result", "lottery_bumper_result", "Bumper Result"),
        Main("daily_guessing", "lottery_daily_guessing", "Daily Guessing"),
        Main("weekly_guessing", "lottery_weekly_guessing", "Weekly Guessing"),
        Main("daily_chart", "lottery_daily_chart", "Daily Chart"),
        Main("yearly_chart", "lottery_yearly_chart", "Yearly Chart"),
        Main("bumper_guessing", "lottery_bumper_guessing", "Bumper Guessing"),
        Main("prediction", "lottery_prediction", "Prediction"),
        Main("winning_proof", "lottery_winning_proof", "Winning Proof"),
        Main("number_generator", "lottery_number_generator", "Number Generator"),
    )

    /**
     * Read from preferences on every access, not cached; with no saved value, or a null one, it is
     * "en".
     */
    val language: String
        get() = sharedPreferences.getString("language", "en") ?: "en"
}
