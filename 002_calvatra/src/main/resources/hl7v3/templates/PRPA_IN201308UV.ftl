<#ftl output_format="XML">
<#include "hl7v3-macros.ftl">
<PRPA_IN201308UV xmlns="urn:hl7-org:v3" ITSVersion="XML_1.0">
    <@header "PRPA_IN201308UV" "AA"/>
    <controlActProcess classCode="CACT" moodCode="EVN">
        <#if document.subject??><@registration document.subject/></#if>
        <#if document.issue??><@issue document.issue/></#if>
        <queryAck>
            <#if document.request??><queryId root="${constants.requestOid.value}" extension="${document.request.id}"/></#if>
            <queryResponseCode code="<#if document.issue??>AE<#elseif document.subject??>OK<#else>NF</#if>"/>
            <resultTotalQuantity value="${(document.totalQuantity!0)?c}"/>
        </queryAck>
    </controlActProcess>
</PRPA_IN201308UV>
