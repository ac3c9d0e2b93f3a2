package com.valmerix.activity

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.ActivityOfflineContentBinding
import com.valmerix.sqlite.OfflineDbHelper

/**
 * The contents saved for reading offline (the offline store), newest first. A tap opens the
 * content in the document viewer, which reads the saved copy; a long press removes it.
 */
class OfflineContentActivity : BaseActivity() {
    lateinit var binding: ActivityOfflineContentBinding
    private val items = ArrayList<OfflineItem>()
    private lateinit var adapter: ArrayAdapter<String>

    class OfflineItem(val contentId: String, val courseId: String?, val title: String, val contentType: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBackButton.setOnClickListener { finish() }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList<String>())
        binding.lvOfflineContent.adapter = adapter
        binding.lvOfflineContent.setOnItemClickListener { _, _, position, _ -> open(items[position]) }
        binding.lvOfflineContent.setOnItemLongClickListener { _, _, position, _ ->
            remove(items[position])
            true
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        items.clear()
        OfflineDbHelper(this).readableDatabase.use { db ->
            db.query(OfflineDbHelper.TABLE, null, null, null, null, null, "rowid DESC").use { c ->
                while (c.moveToNext()) {
                    val id = c.getString(c.getColumnIndexOrThrow(OfflineDbHelper.COLUMN_CONTENT_ID))
                    val courseId = c.getString(c.getColumnIndexOrThrow(OfflineDbHelper.COLUMN_COURSE_ID))
                    val data = parse(c.getString(c.getColumnIndexOrThrow(OfflineDbHelper.COLUMN_CONTENT_DATA)))
                    items.add(OfflineItem(id, courseId, text(data, "title").ifEmpty { id }, text(data, "contentType")))
                }
            }
        }
        adapter.clear()
        adapter.addAll(items.map { it.title })
        adapter.notifyDataSetChanged()
        binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun open(item: OfflineItem) {
        val bundle = Bundle()
        bundle.putLong("conId", item.contentId.toLongOrNull() ?: 0L)
        bundle.putString("cntTitle", item.title)
        bundle.putString("baseCourseId", item.courseId)
        bundle.putString("contentType", item.contentType)
        bundle.putString("click_src", "Offline Content")
        startActivity(Intent(this, DocViewerActivity::class.java).putExtras(bundle))
    }

    private fun remove(item: OfflineItem) {
        OfflineDbHelper(this).writableDatabase.use { db: SQLiteDatabase ->
            db.delete(OfflineDbHelper.TABLE, "${OfflineDbHelper.COLUMN_CONTENT_ID} = ?", arrayOf(item.contentId))
        }
        load()
    }

    private fun parse(json: String?): JsonObject? = try {
        JsonParser.parseString(json ?: "").takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: RuntimeException) {
        null
    }

    private fun text(o: JsonObject?, key: String): String {
        val v = o?.get(key)
        return if (v == null || v.isJsonNull || !v.isJsonPrimitive) "" else v.asString
    }
}
