<?xml version="1.0" encoding="UTF-8"?>
<!-- Takes the content of the element wrapperTag of namespace wrapperTagNS; without a wrapper name, what the root holds -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:param name="wrapperTag" select="''"/>
    <xsl:param name="wrapperTagNS" select="''"/>

    <xsl:template match="/">
        <xsl:choose>
            <xsl:when test="$wrapperTag != ''">
                <xsl:copy-of select="(//*[local-name() = $wrapperTag and namespace-uri() = $wrapperTagNS])[1]/*"/>
            </xsl:when>
            <xsl:otherwise>
                <xsl:copy-of select="/*/*"/>
            </xsl:otherwise>
        </xsl:choose>
    </xsl:template>
</xsl:stylesheet>
