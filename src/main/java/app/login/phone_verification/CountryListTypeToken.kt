/*
 * Keeps the generic type List<Country> available to Gson, since type erasure would otherwise drop
 * it.
 */
package app.login.phone_verification

import app.play.playform.models.v2.Country
import com.google.gson.reflect.TypeToken

class CountryListTypeToken : TypeToken<List<Country>?>()
