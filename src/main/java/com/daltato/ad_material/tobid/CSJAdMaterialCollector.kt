package com.daltato.ad_material.tobid

/** CSJ (network id 13): the app carries no SDK of this network, so no material is extracted. */
internal object CSJAdMaterialCollector : NoMaterialCollector(13)
