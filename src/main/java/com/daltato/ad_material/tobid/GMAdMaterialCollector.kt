package com.daltato.ad_material.tobid

/** GM (network id 22): the app carries no SDK of this network, so no material is extracted. */
internal object GMAdMaterialCollector : NoMaterialCollector(22)
