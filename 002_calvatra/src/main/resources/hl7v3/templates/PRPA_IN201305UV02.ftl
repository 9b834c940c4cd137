<#ftl output_format="XML">
<#include "hl7v3-macros.ftl">
<#assign parametri = document.subject.parametri>
<PRPA_IN201305UV02 xmlns="urn:hl7-org:v3" ITSVersion="XML_1.0">
    <@header "PRPA_IN201305UV02"/>
    <controlActProcess classCode="CACT" moodCode="EVN">
        <#if document.author??><@author document.author/></#if>
        <queryByParameter>
            <queryId root="${constants.requestOid.value}" extension="${document.id}"/>
            <statusCode code="new"/>
            <parameterList>
                <#list parametri.sesso as sesso>
                <livingSubjectAdministrativeGender>
                    <#list sesso.value as value><value code="${value}" codeSystem="${constants.genderOid.value}"/></#list>
                    <semanticsText>LivingSubject.administrativeGender</semanticsText>
                </livingSubjectAdministrativeGender>
                </#list>
                <#list parametri.comuneNascita as comune>
                <livingSubjectBirthPlaceAddress>
                    <#list comune.value as value><value><@city value/></value></#list>
                    <semanticsText>LivingSubject.birthPlace.addr</semanticsText>
                </livingSubjectBirthPlaceAddress>
                </#list>
                <#list parametri.dataNascita as data>
                <livingSubjectBirthTime>
                    <#list data.value as value><value value="${value?datetime?string('yyyyMMdd')}"/></#list>
                    <semanticsText>LivingSubject.birthTime</semanticsText>
                </livingSubjectBirthTime>
                </#list>
                <#list parametri.codiceFiscale as codice>
                <livingSubjectId>
                    <#list codice.value as value><value root="${constants.mfinanzeOid.value}" extension="${value}"/></#list>
                    <semanticsText>LivingSubject.id</semanticsText>
                </livingSubjectId>
                </#list>
                <#list parametri.codiceSTP as codice>
                <livingSubjectId>
                    <#list codice.value as value><value root="${constants.asurpatientOid.value}" extension="${value}"/></#list>
                    <semanticsText>LivingSubject.id</semanticsText>
                </livingSubjectId>
                </#list>
                <#list parametri.nominativo as nominativo>
                <livingSubjectName>
                    <#list nominativo.value as value><value><#if value.cognome??><family>${value.cognome}</family></#if><#if value.nome??><given>${value.nome}</given></#if></value></#list>
                    <semanticsText>LivingSubject.name</semanticsText>
                </livingSubjectName>
                </#list>
            </parameterList>
        </queryByParameter>
    </controlActProcess>
</PRPA_IN201305UV02>
