/*
 * Reads the link from the fragment arguments each time the view is created and sets the Open
 * button's visibility from it. Open starts an ACTION_VIEW intent for the parsed link and leaves
 * the dialog open. OK only dismisses.
 */
package com.landetor.classes.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogWikipediaExternalDataBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells that a section's content comes from Wikipedia; its argument "wikipediaLink" is the page that Open
 * Wikipedia opens (the button stays hidden without one).
 */
@AndroidEntryPoint
class DialogWikipediaExternalData : Hilt_DialogWikipediaExternalData() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogWikipediaExternalDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_wikipedia_external_data, container, false)
        val wikipediaLink = arguments?.getString("wikipediaLink")
        // Null (no arguments or no key) and an empty string both hide the button, so a tap on Open
        // cannot hand Uri.parse a null link.
        binding.openBtn.visibility = if (wikipediaLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.openBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(wikipediaLink)))
        }
        binding.okBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
