/*
 * Edits a list of search words inside a screen, and can either return the edited list or only show
 * it. The list comes in through the intent from startAct, which seeds it with a blank row if it is
 * empty, and is shown by SearchWordAdapter. The adapter's add and delete callbacks change wordList
 * in place and then refresh the view. Save checks every entry and returns the same list as an
 * RESULT_OK result under the "wordList" key. In preview mode the save button is hidden, so no
 * result is set.
 */
package com.bridalix.box.view.business

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.SearchWordAdapter
import com.bridalix.box.bean.SearchWord
import com.bridalix.box.databinding.ActivityCreateSearchWordBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.visibleOrGone
import kotlin.math.max

class CreateSearchWordActivity : BaseActivity<ActivityCreateSearchWordBinding>() {


    var wordList: ArrayList<SearchWord> = ArrayList()
    var wordAdapter: SearchWordAdapter? = null
    var isPreview: Boolean = false

    override fun initContentView(): Int {
        return R.layout.activity_create_search_word
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvSave.background =
            ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)


        binding.headView.setTitle(getString(R.string.search_words_config_title))
    }

    override fun initData() {
        // When the extra is absent, wordList keeps its empty default and the check below gives it
        // one blank row.
        if (intent.getSerializableExtra("wordList") != null) {
            wordList =
                intent.getSerializableExtra("wordList") as ArrayList<SearchWord>
        }

        isPreview = intent.getBooleanExtra("isPreview", false)



        // Seeding a blank SearchWord means the editor never opens with zero rows.
        if (wordList.isEmpty()) {
            val word = SearchWord()
            wordList.add(word)
        }

        wordAdapter = SearchWordAdapter(this, wordList)
        wordAdapter!!.isPreview = isPreview
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = wordAdapter
        wordAdapter?.onDeleteClickListener = { position ->
            wordList.removeAt(position)
            wordAdapter?.notifyDataSetChanged()
        }
        // This assignment replaces the listener set just above. A position of -1 is skipped, which
        // keeps removeAt from being called with an index that is not in the list.
        wordAdapter?.onDeleteClickListener = { position ->
            if (position != -1) {
                wordList.removeAt(position)
                wordAdapter?.notifyItemRemoved(position)
            }
        }
        // Each add appends an empty SearchWord, which the save check will reject until its content
        // is filled in.
        wordAdapter?.onAddClickListener = {
            val word = SearchWord()

            wordList.add(word)
            wordAdapter?.notifyDataSetChanged()
        }

        // Preview hides save, so the caller gets no RESULT_OK and its list stays unchanged.
        binding.tvSave.visibleOrGone(!isPreview)


        initBoard()

    }

    override fun initListener() {
        binding.tvSave.setOnClickListener(View.OnClickListener {
            // A single entry with empty content blocks saving. For example, the contents ["a", ""]
            // show the toast and return nothing.
            var isComplete = true
            wordList.forEach {
                if (it.content.isEmpty()) {
                    isComplete = false
                }
            }
            if (!isComplete) {
                MyToast(this, getString(R.string.input_search_words))
                return@OnClickListener
            }

            val intent = Intent()
            // This uses the same "wordList" key that startAct writes, so the caller reads the
            // result back under that key.
            intent.putExtra("wordList", wordList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }


    /**
     * Lays the window out edge to edge and pads the root above the keyboard or the system bars.
     * The bottom padding is the larger of the two insets, each plus 10dp. If 10dp is 30px, a
     * keyboard of 800px with a 48px bar gives 830px of padding. With the keyboard hidden, the same
     * bar gives 78px.
     */
    fun initBoard() {
        window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(it, false) // 解决窗口缩放
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                // 键盘可见性监听，如果需要根据键盘弹出事件处理，我们可以拿到键盘的高度，根据高度值做一些事情
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val systemBarsInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    0,
                    0,
                    0,
                    max(
                        imeInsets.bottom + dip2px(10f),
                        systemBarsInset.bottom + dip2px(10F)
                    )
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }


    companion object {
        /**
         * The extra keys here must match the ones initData reads. The result arrives in the
         * fragment's onActivityResult with requestCode.
         */
        fun startAct(fragment: Fragment, wordList: ArrayList<SearchWord>, isPreView: Boolean, requestCode: Int) {
            val intent = Intent(fragment.activity, CreateSearchWordActivity::class.java)
            intent.putExtra("wordList", wordList)
            intent.putExtra("isPreview", isPreView)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

}
