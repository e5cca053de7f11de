package com.daltato.ad_material.tobid

/** BY (network id 10224): the app carries no SDK of this network, so no material is extracted. */
internal object BYAdMaterialCollector : NoMaterialCollector(10224)
