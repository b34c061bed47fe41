/*
 * Wraps a search text field and a clear icon in a card. A text watcher shows the clear icon only
 * while the field has text. Clearing the text through that icon fires the watcher, which then
 * hides the icon again. Pressing the keyboard's search action or Enter hides the soft keyboard.
 */
package com.lorrinia.designsystem.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.lorrinia.designsystem.R

class SearchBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val editText: AppCompatEditText
    private val clearButton: AppCompatImageView
    private val searchButton: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_search_bar, this, true)

        // Initialize views from the XML layout
        editText = findViewById(R.id.etSearchbar)
        clearButton = findViewById(R.id.ivCleanSearchbar)
        searchButton = findViewById(R.id.ivSearchSearchbar)

        // Set up listeners
        setupListeners()
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token, so it only has an effect while the view is attached to a
        // window.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun setupListeners() {
        // The watcher only fires on changes, so before the first edit the clear icon keeps the
        // visibility set in the layout.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Show or hide the clear button based on the text
                if (s != null && s.isNotEmpty()) {
                    clearButton.visibility = VISIBLE
                } else {
                    clearButton.visibility = GONE
                }
            }
        })

        clearButton.setOnClickListener {
            editText.text?.clear()
        }
        // && binds tighter than ||, so this matches the search action or a non-null Enter key-down
        // event. Key-up events and other actions return false and fall through to default
        // handling.
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // ACTION_SEARCH is the "Search" action from the keyboard
                // KeyEvent.KEYCODE_ENTER is for handling the Enter key press
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }
}
