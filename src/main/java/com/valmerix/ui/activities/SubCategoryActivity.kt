package com.valmerix.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.activity.CategoryCourseActivity

/** A category picked from a profile's lists: hands on to the category's courses under its name. */
class SubCategoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val catId = intent.getStringExtra("courseId") ?: intent.getStringExtra("catUrl")
        startActivity(
            Intent(this, CategoryCourseActivity::class.java)
                .putExtra("catId", catId)
                .putExtra("catName", intent.getStringExtra("category_name"))
        )
        finish()
    }
}
