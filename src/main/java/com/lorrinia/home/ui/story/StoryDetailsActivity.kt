/*
 * Hosts the story details screen by inflating its view binding in onCreate and setting its root as
 * content; binding stays null until then.
 */
package com.lorrinia.home.ui.story

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrinia.home.databinding.ActivityStroyDetailsBinding

class StoryDetailsActivity : AppCompatActivity() {

    var binding: ActivityStroyDetailsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStroyDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

    }
}
