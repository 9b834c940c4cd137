<?xml version="1.0" encoding="UTF-8"?>
<!-- The header of any HL7 v3 message: message id, sender, receiver, author, request id, quantity and issue -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:hl7="urn:hl7-org:v3" xmlns:d="http://www.vendor.example/hl7v3/dto"
    exclude-result-prefixes="hl7">

    <xsl:template match="/*">
        <xsl:variable name="act" select="hl7:controlActProcess"/>
        <d:metadata>
            <d:messageId><xsl:value-of select="hl7:id/@extension"/></d:messageId>
            <xsl:apply-templates select="hl7:sender/hl7:device">
                <xsl:with-param name="tag" select="'sender'"/>
            </xsl:apply-templates>
            <xsl:apply-templates select="hl7:receiver/hl7:device">
                <xsl:with-param name="tag" select="'receiver'"/>
            </xsl:apply-templates>
            <xsl:for-each select="$act/hl7:authorOrPerformer/hl7:assignedPerson/hl7:id/@extension">
                <d:author><xsl:value-of select="."/></d:author>
            </xsl:for-each>
            <xsl:for-each select="($act/hl7:id | $act/hl7:queryByParameter/hl7:queryId | $act/hl7:queryAck/hl7:queryId)[1]/@extension">
                <d:requestId><xsl:value-of select="."/></d:requestId>
            </xsl:for-each>
            <xsl:for-each select="$act/hl7:queryAck/hl7:resultTotalQuantity/@value">
                <d:quantity><xsl:value-of select="."/></d:quantity>
            </xsl:for-each>
            <xsl:for-each select="$act/hl7:reasonOf/hl7:detectedIssueEvent/hl7:text">
                <d:issue><xsl:value-of select="."/></d:issue>
            </xsl:for-each>
        </d:metadata>
    </xsl:template>

    <xsl:template match="hl7:device">
        <xsl:param name="tag"/>
        <xsl:element name="d:{$tag}">
            <xsl:for-each select="hl7:id/@extension"><d:code><xsl:value-of select="."/></d:code></xsl:for-each>
            <xsl:for-each select="hl7:name"><d:description><xsl:value-of select="."/></d:description></xsl:for-each>
            <xsl:for-each select="hl7:softwareName"><d:software><xsl:value-of select="."/></d:software></xsl:for-each>
            <xsl:for-each select="hl7:asAgent/hl7:representedOrganization">
                <d:organization>
                    <xsl:for-each select="hl7:id/@extension"><d:code><xsl:value-of select="."/></d:code></xsl:for-each>
                    <xsl:for-each select="hl7:name"><d:description><xsl:value-of select="."/></d:description></xsl:for-each>
                </d:organization>
            </xsl:for-each>
        </xsl:element>
    </xsl:template>
</xsl:stylesheet>
