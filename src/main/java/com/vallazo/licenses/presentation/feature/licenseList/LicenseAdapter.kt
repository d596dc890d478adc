package com.vallazo.licenses.presentation.feature.licenseList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.licenses.R
import com.vallazo.licenses.application.value.SoftwareLicense

class LicenseAdapter(
    private val onLicenseClicked: (SoftwareLicense) -> Unit
) : RecyclerView.Adapter<LicenseAdapter.ViewHolder>() {

    private var licenses: List<SoftwareLicense> = emptyList()

    /**
     * Keeps the caller's list by reference, and notifyDataSetChanged rebinds every row because no
     * diff is computed.
     */
    fun setLicenses(licenses: List<SoftwareLicense>) {
        this.licenses = licenses
        notifyDataSetChanged()
    }

    override fun getItemCount() = licenses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.licenses_item_software_license, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val license = licenses[position]
        holder.name.text = license.name
        holder.copyrightNotice.text = license.copyrightNotice
        // One licence per line: the entries A and B show as A, a newline, then B, and an empty
        // list leaves the field blank.
        holder.licenses.text = license.licenses.joinToString("\n")
        // Reset on every bind, so a recycled row reports the licence it now shows.
        holder.itemView.setOnClickListener { onLicenseClicked(license) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.licenseName)!!
        val copyrightNotice: TextView = view.findViewById<TextView>(R.id.licenseCopyrightNotice)!!
        val licenses: TextView = view.findViewById<TextView>(R.id.licenseLicenses)!!
    }
}
