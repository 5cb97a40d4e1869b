// Stand-in for the groupie library (com.xwray.groupie), which no registry serves: only the members this project calls.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
