/*
 * Inflates the view binding, then hands the activity, the binding and the used-button drawable to
 * the generate button's listener.
 */
package com.talratia.keralalotteryking.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.navigation.NumberGenerateClickListener
import com.talratia.keralalotteryking.R
import databinding.ActivityNumberGeneratorBinding

/**
 * Generates one set of numbers from a typed start number; NumberGenerateClickListener then clears
 * canGenerate.
 */
class NumberGeneratorActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNumberGeneratorBinding

    /**
     * Exposed as a plain Java field, without getter or setter, so outside code reads and writes it
     * directly.
     */
    @JvmField
    var canGenerate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.generateButton.setOnClickListener(
            NumberGenerateClickListener(this, binding, ContextCompat.getDrawable(this, R.drawable.button_used))
        )
    }
}
