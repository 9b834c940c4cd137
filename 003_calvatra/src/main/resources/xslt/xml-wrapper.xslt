<?xml version="1.0" encoding="UTF-8"?>
<!-- Wraps the document in the element wrapperTag of namespace wrapperTagNS -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:param name="wrapperTag"/>
    <xsl:param name="wrapperTagNS"/>

    <xsl:template match="/">
        <xsl:element name="{$wrapperTag}" namespace="{$wrapperTagNS}">
            <xsl:copy-of select="*"/>
        </xsl:element>
    </xsl:template>
</xsl:stylesheet>
