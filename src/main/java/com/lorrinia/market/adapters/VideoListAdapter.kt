/*
 * Shows a fixed list of VideoModel rows, each with a title and a thumbnail, and hands the tapped
 * VideoModel to the caller. onCreateViewHolder inflates each row, and onBindViewHolder fills it
 * in, flipping the root view on the x axis on every bind.
 */
package com.lorrinia.market.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.extension_function.loadImageFromUrl
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market.databinding.ItemVideoListBinding
import com.lorrinia.market_tmp.domain.model.video.VideoModel

class VideoListAdapter(
    val videos: List<VideoModel>,
    val onItemClick: (VideoModel) -> Unit
) : RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    class VideoViewHolder(val binding: ItemVideoListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        // Mirror the item view horizontally
        holder.binding.root.scaleX = -1F

        holder.binding.videoTitleTextView.text = video.title
        // A null thumbnail passes null to the loader. Otherwise the value becomes a URL through
        // toCmsImageUrl, which with(ExtensionFunction) brings into scope.
        holder.binding.thumbnailImageView.loadImageFromUrl(
            holder.itemView.context,
            video.thumbnail?.let { with(ExtensionFunction) { it.toCmsImageUrl } }
        )
        // The click handler captures the bound VideoModel itself rather than looking it up again
        // by position.
        holder.binding.root.setOnClickListener {
            onItemClick(video)
        }
    }

    override fun getItemCount(): Int = videos.size
}
