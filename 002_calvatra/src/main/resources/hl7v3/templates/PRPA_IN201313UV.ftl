<#ftl output_format="XML">
<#include "hl7v3-macros.ftl">
<PRPA_IN201313UV xmlns="urn:hl7-org:v3" ITSVersion="XML_1.0">
    <@header "PRPA_IN201313UV" "AE"/>
    <controlActProcess classCode="CACT" moodCode="EVN">
        <#if document.subject??><@registration document.subject/></#if>
        <#if document.issue??><@issue document.issue/></#if>
    </controlActProcess>
</PRPA_IN201313UV>
