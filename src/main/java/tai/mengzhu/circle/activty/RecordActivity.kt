/*
 * Shows a month calendar above a list of the records saved for the selected day, and marks every
 * date that has a record. At start, initCalendar sets currentDate, initRecordList builds the
 * adapter and header, and loadRecords reads all RecordModel rows into the marking maps. That order
 * matters because the later steps read currentDate and recordAdapter. Day selection, record
 * deletion and onResume all go through refreshByDate, which queries the database for the current
 * day's records. A delete posts a "recordDelete" event, and this activity's own subscriber removes
 * that date's mark and shows the day again.
 */
package tai.mengzhu.circle.activty

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ldf.calendar.Utils
import com.ldf.calendar.component.CalendarAttr
import com.ldf.calendar.component.CalendarViewAdapter
import com.ldf.calendar.interf.OnSelectDateListener
import com.ldf.calendar.model.CalendarDate
import com.ldf.calendar.view.MonthPager
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.wergd.hsert.nwset.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.adapter.RecordAdapter
import tai.mengzhu.circle.entity.MessageEvent
import tai.mengzhu.circle.entity.RecordModel
import tai.mengzhu.circle.view.CustomDayView

/**
 * Keeps two per-date maps keyed by the same "year-month-day" string that RecordModel.date is queried
 * with, so keys must match that format exactly.
 */
class RecordActivity : AdActivity() {
    /**
     * Set only by updateYearMonth. Any read before initCalendar runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentDate: CalendarDate
    private lateinit var calendarAdapter: CalendarViewAdapter
    /**
     * Maps a date key to the mark value passed to setMarkData. Every loaded record's date is
     * marked "0", and removing a key clears that date's mark.
     */
    private val dateStatusMap = HashMap<String, String>()
    /**
     * Holds one record per date key. When several records share a date, the last one loaded
     * overwrites the earlier ones.
     */
    private val recordsByDate = HashMap<String, RecordModel>()
    private lateinit var recordAdapter: RecordAdapter
    /**
     * The row last tapped or picked for deletion. The delete dialog's confirm action reads it
     * later.
     */
    private var selectedRecord: RecordModel? = null
    private var saveRecord: RecordModel? = null
    private lateinit var headerView: View
    /**
     * These views are looked up on first access, so the first use must come after the activity's
     * content view exists.
     */
    private val topBar by lazy { findViewById<com.qmuiteam.qmui.widget.QMUITopBarLayout>(R.id.topBar) }
    private val calendar_view by lazy { findViewById<MonthPager>(R.id.calendar_view) }
    private val recycler_record by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_record) }
    private val coordinate_layout by lazy { findViewById<android.view.ViewGroup>(R.id.coordinate_layout) }
    private val btnPreMonth by lazy { findViewById<View>(R.id.btnPreMonth) }
    private val btnNextMonth by lazy { findViewById<View>(R.id.btnNextMonth) }

    override fun getLayoutId(): Int {
        return R.layout.activity_record
    }

    override fun initViews() {
        topBar.setTitle("收纳日历")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }

        // EventBus throws if the same subscriber registers twice, so the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        initCalendar()
        initRecordList()
        loadRecords()
    }

    private fun initCalendar() {
        calendar_view.setViewHeight(Utils.dpi2px(mContext, 270f))
        val dListener = object : OnSelectDateListener {
            override fun onSelectDate(date: CalendarDate) {
                updateYearMonth(date)
                // Runs after updateYearMonth, so currentDate is already the tapped date when the
                // key is built.
                refreshByDate("${currentDate.year}-${currentDate.month}-${currentDate.day}")
                headerView.findViewById<TextView>(R.id.pickerDate).text = "${currentDate.year}年${currentDate.month}月${currentDate.day}日"
            }

            // A tap on a day that belongs to the previous or next month flips the pager by that
            // offset.
            override fun onSelectOtherMonth(offset: Int) {
                calendar_view.selectOtherMonth(offset)
            }
        }
        val customDayView = CustomDayView(mContext)
        calendarAdapter = CalendarViewAdapter(
            mContext,
            dListener,
            CalendarAttr.CalendarType.MONTH,
            CalendarAttr.WeekArrayType.Sunday,
            customDayView
        )
        // Keeps the header's fold icon in line when the adapter changes between week and month
        // mode by means other than the icon itself.
        calendarAdapter.setOnCalendarTypeChangedListener(object : CalendarViewAdapter.OnCalendarTypeChanged {
            override fun onCalendarTypeChanged(mode: CalendarAttr.CalendarType?) {
                recycler_record.scrollToPosition(0)
                if (mode == CalendarAttr.CalendarType.WEEK) {
                    headerView.findViewById<QMUIAlphaImageButton>(R.id.m_week_fold)
                        .setBackgroundResource(R.mipmap.ic_calendar_open)
                } else {
                    headerView.findViewById<QMUIAlphaImageButton>(R.id.m_week_fold)
                        .setBackgroundResource(R.mipmap.ic_calendar_shrink)
                }
            }
        })
        calendar_view.setAdapter(calendarAdapter)
        calendar_view.setCurrentItem(MonthPager.CURRENT_DAY_INDEX)
        calendar_view.setPageTransformer(false, FadePageTransformer)
        calendar_view.addOnPageChangeListener(object : MonthPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The pager reuses a small array of month views, so the page position is reduced
                // modulo its size. For example, with three views, position 7 maps to index 1.
                val calendar = calendarAdapter.pagers[position % calendarAdapter.pagers.size]
                if (calendar != null) {
                    // Only the year and month labels follow the page. The record list keeps
                    // showing the last selected day.
                    updateYearMonth(calendar.getSeedDate())
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
        btnPreMonth.setOnClickListener { calendar_view.currentItem = calendar_view.currentPosition - 1 }
        btnNextMonth.setOnClickListener { calendar_view.currentItem = calendar_view.currentPosition + 1 }

        // Seeds currentDate from a default CalendarDate before initRecordList and loadRecords read
        // it.
        val date = CalendarDate()
        updateYearMonth(date)
        calendarAdapter.notifyDataChanged(date)
    }

    private fun loadRecords() {
        // Only the mark map is cleared here. recordsByDate keeps any earlier entries.
        dateStatusMap.clear()
        val list = LitePal.findAll(RecordModel::class.java)
        if (list.size > 0) {
            list.forEach {
                dateStatusMap[it.date] = "0"
                recordsByDate[it.date] = it
            }
            // Marks are pushed to the calendar and redrawn only when at least one record exists.
            calendarAdapter.setMarkData(dateStatusMap)
            calendarAdapter.invalidateCurrentCalendar()
        }
        // The full list is shown only briefly. The next call replaces it with the current day's
        // rows.
        recordAdapter.setList(list)
        refreshByDate("${currentDate.year}-${currentDate.month}-${currentDate.day}")
    }

    private fun initRecordList() {
        recordAdapter = RecordAdapter(arrayListOf())
        recycler_record.setHasFixedSize(true)
        recycler_record.layoutManager = LinearLayoutManager(mContext)
        recycler_record.adapter = recordAdapter
        // The header is inflated with the recycler as parent but not attached to it. The adapter
        // adds it as its header below.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_record, recycler_record, false)
        // Toggles the calendar between week and month view
        headerView.findViewById<QMUIAlphaImageButton>(R.id.m_week_fold).setOnClickListener {
            // In week mode the icon expands back to month view, scrolling by the whole calendar
            // height. Otherwise it collapses to the selected row, scrolling by one cell height.
            if (calendarAdapter.calendarType == CalendarAttr.CalendarType.WEEK) {
                Utils.scrollTo(coordinate_layout, recycler_record, calendar_view.viewHeight, 200)
                calendarAdapter.switchToMonth()
                headerView.findViewById<QMUIAlphaImageButton>(R.id.m_week_fold)
                    .setBackgroundResource(R.mipmap.ic_calendar_shrink)
            } else {
                Utils.scrollTo(coordinate_layout, recycler_record, calendar_view.cellHeight, 200)
                calendarAdapter.switchToWeek(calendar_view.rowIndex)
                headerView.findViewById<QMUIAlphaImageButton>(R.id.m_week_fold)
                    .setBackgroundResource(R.mipmap.ic_calendar_open)
            }
        }
        recordAdapter.addHeaderView(headerView)
        // Only the delete view inside a row reports child clicks, and each one opens the
        // confirmation dialog.
        recordAdapter.addChildClickViewIds(R.id.delete)
        recordAdapter.setOnItemChildClickListener { adapter, _, position ->
            selectedRecord = adapter.getItem(position) as RecordModel?
            QMUIDialog.MessageDialogBuilder(mContext)
                .apply {
                    setTitle("确定删除此条记录吗？")
                    addAction("取消", DismissClickListener)
                    addAction("确定", object : QMUIDialogAction.ActionListener {
                        override fun onClick(dialog: QMUIDialog, index: Int) {
                            dialog.dismiss()
                            // Posted after the delete; its handler clears this date from both
                            // maps and re-queries it, so the list no longer holds the removed row.
                            selectedRecord?.let {
                                // Removes the row by its database id before the event is posted,
                                // so the handler's query no longer finds it.
                                LitePal.delete(RecordModel::class.java, it.id.toLong())
                            }
                            // With a MAIN-mode subscriber and a post from the UI thread, the
                            // handler runs before the next line.
                            EventBus.getDefault().post(MessageEvent("recordDelete", selectedRecord))
                            val list = selectedRecord?.let {
                                LitePal.where("date=?", selectedRecord!!.date).find(RecordModel::class.java)
                            }

                            (adapter as RecordAdapter).setList(list)
                        }
                    })
                }.show()
        }
        recordAdapter.setOnItemClickListener { adapter, _, position ->
            selectedRecord = adapter.getItem(position) as RecordModel?
            if (saveRecord != null) {
                saveRecord?.save()
                dateStatusMap[saveRecord!!.date] = "0"
                recordsByDate[saveRecord!!.date] = saveRecord!!
                calendarAdapter.setMarkData(dateStatusMap)
                calendarAdapter.invalidateCurrentCalendar()
                refreshByDate(saveRecord!!.date)
            } else if (selectedRecord != null) {
                // If nothing is pending save, tapping a row opens LogActivity for that record with
                // mode argument 1.
                LogActivity.start(mContext, selectedRecord!!, 1)
            }
        }

        // currentDate is already set here because initCalendar ran first.
        headerView.findViewById<TextView>(R.id.pickerDate).text =
            "${currentDate.year}年${currentDate.month}月${currentDate.day}日"

        // Opens LogActivity with the current day's year, month and day as extras. On return,
        // onResume shows the day again so new records appear.
        headerView.findViewById<QMUIAlphaImageButton>(R.id.btn_log_add).setOnClickListener {
            mContext.startActivity<LogActivity>(
                "year" to currentDate.year,
                "month" to currentDate.month,
                "day" to currentDate.day
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateYearMonth(date: CalendarDate) {
        currentDate = date
        findViewById<TextView>(R.id.tv_record_year).text = "${currentDate.year}年"
        findViewById<TextView>(R.id.tv_record_month).text = "${currentDate.month}月"
    }

    /**
     * Shows exactly the rows whose date column equals the key, so the key must match the stored
     * format character for character. For example, a key with no stored rows gives an empty list
     * and makes the header's empty image visible.
     */
    private fun refreshByDate(date: String) {
        val list = arrayListOf<RecordModel>()
        if (recordsByDate.containsKey(date)) {
            list.add(recordsByDate[date]!!)
        }
        val find =
            LitePal.where("date=?", date).find(RecordModel::class.java) as ArrayList<RecordModel>
        // The displayed list comes only from the database query, not from the list built from
        // recordsByDate above.
        recordAdapter.setNewInstance(find)

        headerView.findViewById<ImageView>(R.id.iv_empty).visibility = if (find.size > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Delivered on the main thread because it updates the calendar and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doEventBusMessage(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            "recordDelete" -> {
                // Drops the mark for the deleted record's whole date, then redraws the calendar
                // and shows that date again.
                dateStatusMap.remove(messageEvent.recordModel.date)
                recordsByDate.remove(messageEvent.recordModel.date)
                calendarAdapter.setMarkData(dateStatusMap)
                calendarAdapter.invalidateCurrentCalendar()
                refreshByDate(messageEvent.recordModel.date)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the activity so EventBus no longer holds it after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reads currentDate, so it relies on initViews having run before the first resume.
        refreshByDate("${currentDate.year}-${currentDate.month}-${currentDate.day}")
    }
}
