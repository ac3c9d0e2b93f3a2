/*
 * Captures BannerData as a Gson TypeToken so generic type information survives deserialization.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.BannerData
import com.google.gson.reflect.TypeToken

internal class BannerDataTypeToken : TypeToken<BannerData>() {}
