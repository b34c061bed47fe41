/*
 * Adapts a list of button models to a grid view. Each cell shows its model's title and icon, and a
 * click passes the model's id to the onClick callback. Cells are read straight from the list by
 * position, not through getItem or getItemId.
 */
package com.lorrinia.market.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lorrinia.market.R

class CustomGrid(
    private val mContext: Context, private val list: List<ShowMoreButtonsModel>,
    private var onClick: (ShowMoreButtonsEnum) -> Unit
) : BaseAdapter() {

    /**
     * One cell per model; an empty list gives an empty grid.
     */
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var gridView: View? = convertView
        val inflater: LayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A recycled view is reused as it is, and only a new cell is inflated from the layout,
        // with no parent.
        if (convertView == null) { // if it's not recycled, initialize some attributes


            gridView = inflater.inflate(R.layout.gride_view, null)
        }

        // Title, icon and listener are set on every bind, so a recycled cell never keeps another
        // position's content.
        val textView: TextView = gridView!!.findViewById(R.id.tvTitle)
        val imageView: ImageView = gridView.findViewById(R.id.ivItem)
        textView.text = list[position].title
        imageView.setImageResource(list[position].icon)

        // The listener captures the id at this position each time the view is bound.
        gridView.rootView.setOnClickListener {
            onClick(list[position].id)
        }
        return gridView!!
    }

}
