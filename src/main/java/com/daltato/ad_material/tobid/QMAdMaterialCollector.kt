package com.daltato.ad_material.tobid

/** QM (network id 28): the app carries no SDK of this network, so no material is extracted. */
internal object QMAdMaterialCollector : NoMaterialCollector(28)
