<?xml version="1.0" encoding="UTF-8"?>
<!-- PRPA_IN201314UV revise patient record request: its patient into a paziente -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:hl7="urn:hl7-org:v3" xmlns:c="http://www.calvatra.it/hl7v3"
    xmlns:p="http://www.calvatra.it/sanita/dto/pazienti"
    exclude-result-prefixes="hl7 c">

    <xsl:param name="constantsFilePath" select="'constants.xml'"/>
    <xsl:variable name="constants" select="document($constantsFilePath)/c:constants"/>

    <xsl:template match="/">
        <xsl:apply-templates select="/*/hl7:controlActProcess/hl7:subject/hl7:registrationRequest/hl7:subject1/hl7:patient"/>
    </xsl:template>

    <!-- a patient of the message into a paziente -->
    <xsl:template match="hl7:patient">
        <xsl:variable name="person" select="hl7:patientPerson"/>
        <p:paziente>
            <xsl:for-each select="hl7:id[@root = $constants/c:patientOid]"><p:id><xsl:value-of select="@extension"/></p:id></xsl:for-each>
            <xsl:for-each select="$person/hl7:id[@root = $constants/c:mfinanzeOid]"><p:codiceFiscale><xsl:value-of select="@extension"/></p:codiceFiscale></xsl:for-each>
            <xsl:for-each select="hl7:id[@root = $constants/c:asurpatientOid]"><p:codiceRegionale><xsl:value-of select="@extension"/></p:codiceRegionale></xsl:for-each>
            <xsl:for-each select="$person/hl7:name/hl7:family"><p:cognome><xsl:value-of select="."/></p:cognome></xsl:for-each>
            <xsl:for-each select="$person/hl7:name/hl7:given"><p:nome><xsl:value-of select="."/></p:nome></xsl:for-each>
            <xsl:for-each select="$person/hl7:administrativeGenderCode"><p:sesso><xsl:value-of select="@code"/></p:sesso></xsl:for-each>
            <xsl:for-each select="$person/hl7:birthTime">
                <p:dataNascita><xsl:value-of select="concat(substring(@value, 1, 4), '-', substring(@value, 5, 2), '-', substring(@value, 7, 2), 'T00:00:00')"/></p:dataNascita>
            </xsl:for-each>
            <xsl:for-each select="$person/hl7:birthPlace/hl7:addr/hl7:city"><p:comuneNascita codice="{@code}"><xsl:value-of select="."/></p:comuneNascita></xsl:for-each>
            <xsl:for-each select="$person/hl7:addr[@use = 'H']">
                <xsl:for-each select="hl7:streetAddressLine"><p:indirizzoResidenza><xsl:value-of select="."/></p:indirizzoResidenza></xsl:for-each>
                <xsl:for-each select="hl7:houseNumber"><p:civicoResidenza><xsl:value-of select="."/></p:civicoResidenza></xsl:for-each>
                <xsl:for-each select="hl7:postalCode"><p:capResidenza><xsl:value-of select="."/></p:capResidenza></xsl:for-each>
                <xsl:for-each select="hl7:city"><p:comuneResidenza codice="{@code}"><xsl:value-of select="."/></p:comuneResidenza></xsl:for-each>
            </xsl:for-each>
        </p:paziente>
    </xsl:template>
</xsl:stylesheet>
