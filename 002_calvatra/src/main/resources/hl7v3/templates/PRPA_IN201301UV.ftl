<#ftl output_format="XML">
<#include "hl7v3-macros.ftl">
<PRPA_IN201301UV xmlns="urn:hl7-org:v3" ITSVersion="XML_1.0">
    <@header "PRPA_IN201301UV"/>
    <controlActProcess classCode="CACT" moodCode="EVN">
        <@registration document.subject/>
    </controlActProcess>
</PRPA_IN201301UV>
