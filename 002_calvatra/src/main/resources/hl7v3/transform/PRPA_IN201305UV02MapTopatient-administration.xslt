<?xml version="1.0" encoding="UTF-8"?>
<!-- PRPA_IN201305UV02 find-candidates query: its parameters into a ricerca -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:hl7="urn:hl7-org:v3" xmlns:c="http://www.calvatra.it/hl7v3"
    xmlns:p="http://www.calvatra.it/sanita/dto/pazienti"
    exclude-result-prefixes="hl7 c">

    <xsl:param name="constantsFilePath" select="'constants.xml'"/>
    <xsl:variable name="constants" select="document($constantsFilePath)/c:constants"/>

    <xsl:template match="/">
        <xsl:variable name="list" select="//hl7:queryByParameter/hl7:parameterList"/>
        <p:ricerca>
            <p:parametri>
                <xsl:for-each select="$list/hl7:livingSubjectName">
                    <p:nominativo>
                        <xsl:for-each select="hl7:value">
                            <p:value>
                                <xsl:for-each select="hl7:family"><p:cognome><xsl:value-of select="."/></p:cognome></xsl:for-each>
                                <xsl:for-each select="hl7:given"><p:nome><xsl:value-of select="."/></p:nome></xsl:for-each>
                            </p:value>
                        </xsl:for-each>
                    </p:nominativo>
                </xsl:for-each>
                <xsl:for-each select="$list/hl7:livingSubjectId[hl7:value/@root = $constants/c:mfinanzeOid]">
                    <p:codiceFiscale>
                        <xsl:for-each select="hl7:value"><p:value><xsl:value-of select="@extension"/></p:value></xsl:for-each>
                    </p:codiceFiscale>
                </xsl:for-each>
                <xsl:for-each select="$list/hl7:livingSubjectId[hl7:value/@root = $constants/c:asurpatientOid]">
                    <p:codiceSTP>
                        <xsl:for-each select="hl7:value"><p:value><xsl:value-of select="@extension"/></p:value></xsl:for-each>
                    </p:codiceSTP>
                </xsl:for-each>
                <xsl:for-each select="$list/hl7:livingSubjectAdministrativeGender">
                    <p:sesso>
                        <xsl:for-each select="hl7:value"><p:value><xsl:value-of select="@code"/></p:value></xsl:for-each>
                    </p:sesso>
                </xsl:for-each>
                <xsl:for-each select="$list/hl7:livingSubjectBirthTime">
                    <p:dataNascita>
                        <xsl:for-each select="hl7:value">
                            <p:value><xsl:value-of select="concat(substring(@value, 1, 4), '-', substring(@value, 5, 2), '-', substring(@value, 7, 2), 'T00:00:00')"/></p:value>
                        </xsl:for-each>
                    </p:dataNascita>
                </xsl:for-each>
                <xsl:for-each select="$list/hl7:livingSubjectBirthPlaceAddress">
                    <p:comuneNascita>
                        <xsl:for-each select="hl7:value/hl7:city">
                            <p:value codice="{@code}"><xsl:value-of select="."/></p:value>
                        </xsl:for-each>
                    </p:comuneNascita>
                </xsl:for-each>
            </p:parametri>
        </p:ricerca>
    </xsl:template>
</xsl:stylesheet>
