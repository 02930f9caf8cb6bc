/*
 * Shows countries in a bottom sheet list and narrows them by a search text. Each row gets its name
 * and code, plus a flag from a bundled drawable when one is found, and otherwise one loaded by
 * Glide from the country's flag field. The full list is held in countries: replaceItems refreshes
 * it, while filterItems passes only the matching subset to the base adapter.
 */
package app.play.playform.countrysheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.play.playform.R
import app.play.playform.models.v2.Country
import app.ui.bottomsheet.SheetAdapter
import app.ui.helpers.UiUtilsImpl
import app.analytics.EventLogger.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CountryAdapter : SheetAdapter<Country>(2131558440), KoinComponent {

    /**
     * Unfiltered copy, so each new query starts from every country and not from the previous
     * result.
     */
    private val countries: MutableList<Country> = mutableListOf()
    private var query: String = ""

    private val countryService: UiUtilsImpl by inject()

    override fun bindItemView(
        view: View,
        item: Country
    ) {
        view.findViewById<TextView>(R.id.bottomSheetCountryName).text = "${item.name} (${item.countryCode})"

        // Prefer a bundled flag drawable, fall back to loading the remote flag
        val flagDrawableName = "flag_${item.iso}"
        // The name is lowercased before lookup, so iso "DE" looks up "flag_de"; a false result
        // leads to the Glide load below.
        val didSetFlagDrawable = with(AppUtils) {
            countryService.getDrawableByName(flagDrawableName.lowercase(), null).ifNotNull(FlagDrawableSetter(view))
        }

        if (!didSetFlagDrawable) {
            Glide.with(view)
                .load(item.flag)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view.findViewById<ImageView>(R.id.bottomSheetCountryFlag))
        }
    }

    override fun replaceItems(list: List<Country>) {
        super.replaceItems(list)
        countries.clear()
        countries.addAll(list)
    }

    override fun filterItems(query: String?) {
        this.query = query ?: ""

        // Name and code are matched ignoring case, so "de" keeps "Sweden" as well as any code
        // "DE". An empty query keeps every country whose name or code is non-null.
        val filteredItems = countries.filter { item ->
            return@filter (item.name?.contains(
                this.query,
                true
            ) ?: false)
                    || (item.countryCode?.contains(this.query, true)
                ?: false)

        }
        // Calls the base version and not this class's override, so countries keeps the full list
        // for later queries.
        super.replaceItems(filteredItems)
    }
}
