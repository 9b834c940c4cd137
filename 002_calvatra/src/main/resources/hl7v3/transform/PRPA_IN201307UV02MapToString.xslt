<?xml version="1.0" encoding="UTF-8"?>
<!-- PRPA_IN201307UV02 get demographics query: the identifier of the patient it asks for, as text -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:hl7="urn:hl7-org:v3">
    <xsl:output method="text"/>
    <xsl:param name="constantsFilePath" select="'constants.xml'"/>

    <xsl:template match="/">
        <xsl:value-of select="/*/hl7:controlActProcess/hl7:queryByParameter/hl7:parameterList/hl7:patientIdentifier/hl7:value/@extension"/>
    </xsl:template>
</xsl:stylesheet>
