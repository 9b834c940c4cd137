<#ftl output_format="XML">
<#include "hl7v3-macros.ftl">
<#assign pazienti = document.subject![]>
<PRPA_IN201306UV xmlns="urn:hl7-org:v3" ITSVersion="XML_1.0">
    <@header "PRPA_IN201306UV" "AA"/>
    <controlActProcess classCode="CACT" moodCode="EVN">
        <#list pazienti as paziente><@registration paziente/></#list>
        <#if document.issue??><@issue document.issue/></#if>
        <queryAck>
            <#if document.request??><queryId root="${constants.requestOid.value}" extension="${document.request.id}"/></#if>
            <queryResponseCode code="<#if document.issue??>AE<#elseif pazienti?has_content>OK<#else>NF</#if>"/>
            <resultTotalQuantity value="${(document.totalQuantity!0)?c}"/>
        </queryAck>
    </controlActProcess>
</PRPA_IN201306UV>
