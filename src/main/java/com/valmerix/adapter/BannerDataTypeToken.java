/*
 * Supplies the Gson type used to read a BannerData object.
 */
package com.valmerix.adapter;

import com.valmerix.datamodels.BannerData;
import com.google.gson.reflect.TypeToken;

class BannerDataTypeToken extends TypeToken<BannerData> {
    public BannerDataTypeToken() {
    }
}
