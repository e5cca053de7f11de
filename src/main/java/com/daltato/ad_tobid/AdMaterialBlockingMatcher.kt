/*
 * Finds the first display-blocking rule that applies to an ad material. match walks the rules in
 * list order. A fast-app rule is tested by matching domains against the hosts of the material's
 * jump and link URLs. A keyword rule is tested by a case-insensitive substring check over the
 * title and description. It returns null when there is no material, there are no rules, or nothing
 * matches.
 */
package com.daltato.ad_tobid

import android.net.Uri

import com.daltato.ad_material.AdMaterial
import com.daltato.ad_protocol.BlockingRuleConfig

internal object AdMaterialBlockingMatcher {

    fun match(adMaterial: AdMaterial?, rules: List<BlockingRuleConfig>?): BlockingRuleConfig? {
        val material = adMaterial ?: return null
        val ruleList = rules?.takeIf { it.isNotEmpty() } ?: return null
        ruleList.forEach { rule ->
            if (rule.isFastAppDisplayBlock()) {
                if (matchDomain(material, rule.getBlockDomains())) {
                    return rule
                }
                // Moves on to the next rule; rules of neither type are likewise passed over
                // without a check.
                return@forEach
            } else if (rule.isKeywordDisplayBlock()) {
                if (matchKeyword(material, rule.getBlockKeywords())) {
                    return rule
                }
            }
        }

        return null
    }

    private fun matchDomain(
        material: AdMaterial,
        domains: List<String>
    ): Boolean {
        if (domains.isEmpty()) return false
        val urls = mutableListOf<String?>()
        material.jumpInfo?.let { jump ->
            urls.add(jump.quickUrl)
            urls.add(jump.deepLinkUrl)
            urls.add(jump.landingPageUrl)
            urls.add(jump.downloadUrl)
            urls.addAll(jump.deepLinkUrlList.orEmpty())
        }
        urls.add(material.linkInfo)
        val hosts = urls.filterNotNull()
            .filter { it.isNotBlank() }
            .mapNotNull { runCatching { Uri.parse(it).host }.getOrNull() }
            .filter { it.isNotBlank() }
        // A host must equal a domain exactly, ignoring case; a rule domain example.com therefore
        // does not match a.example.com.
        return hosts.any { host ->
            domains.any { domain ->
                domain.equals(host, ignoreCase = true)
            }
        }
    }

    private fun matchKeyword(
        material: AdMaterial,
        keywords: List<String>
    ): Boolean {
        if (keywords.isEmpty()) return false
        val content = listOfNotNull(material.title, material.desc)
            .filter { it.isNotBlank() }
        if (content.isEmpty()) return false
        return content.any { text ->
            keywords.any { keyword ->
                text.contains(keyword, ignoreCase = true)
            }
        }
    }


}
