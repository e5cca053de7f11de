/*
 * Supplies the full set of ad-material collectors as one list. The object is itself a function, so
 * callers get the list by invoking it, and each call builds a new list holding the same eleven
 * collector objects.
 */
package com.daltato.ad_material

import com.daltato.ad_material.tobid.BCAdMaterialCollector
import com.daltato.ad_material.tobid.BDAdMaterialCollector
import com.daltato.ad_material.tobid.BYAdMaterialCollector
import com.daltato.ad_material.tobid.CSJAdMaterialCollector
import com.daltato.ad_material.tobid.FWAdMaterialCollector
import com.daltato.ad_material.tobid.GDTAdMaterialCollector
import com.daltato.ad_material.tobid.GMAdMaterialCollector
import com.daltato.ad_material.tobid.KSAdMaterialCollector
import com.daltato.ad_material.tobid.MYAdMaterialCollector
import com.daltato.ad_material.tobid.QMAdMaterialCollector
import com.daltato.ad_material.tobid.ZYAdMaterialCollector

internal object AdMaterialCollectorList : () -> List<IAdMaterialCollector> {
    override fun invoke(): List<IAdMaterialCollector> {
        // Entries keep this fixed order, so anyone scanning the result for a collector whose
        // handle accepts a network id reaches the earlier entries first.
        return listOf(
            BDAdMaterialCollector, BYAdMaterialCollector, CSJAdMaterialCollector, GDTAdMaterialCollector,
            GMAdMaterialCollector, KSAdMaterialCollector, MYAdMaterialCollector, QMAdMaterialCollector,
            ZYAdMaterialCollector, FWAdMaterialCollector, BCAdMaterialCollector
        )
    }
}
