<#ftl output_format="XML">
<#-- Parts shared by the HL7 v3 templates: transmission wrapper, author, issue and patient -->
<#macro device tag typeCode party>
    <${tag} typeCode="${typeCode}">
        <device classCode="DEV" determinerCode="INSTANCE">
            <id root="${constants.deviceOid.value}"<#if party.code??> extension="${party.code}"</#if>/>
            <#if party.description??><name>${party.description}</name></#if>
            <#if party.software??><softwareName>${party.software}</softwareName></#if>
            <#if party.organization??>
            <asAgent classCode="AGNT">
                <representedOrganization classCode="ORG" determinerCode="INSTANCE">
                    <id root="${constants.organizationOid.value}"<#if party.organization.code??> extension="${party.organization.code}"</#if>/>
                    <#if party.organization.description??><name>${party.organization.description}</name></#if>
                </representedOrganization>
            </asAgent>
            </#if>
        </device>
    </${tag}>
</#macro>
<#macro header interaction ackCode="">
    <id root="${constants.messageOid.value}" extension="${document.messageId}"/>
    <creationTime value="${.now?string('yyyyMMddHHmmss')}"/>
    <interactionId root="${constants.hl7Oid.value}.1.6" extension="${interaction}"/>
    <processingCode code="P"/>
    <processingModeCode code="T"/>
    <acceptAckCode code="<#if ackCode?has_content>NE<#else>AL</#if>"/>
    <@device "receiver" "RCV" document.receiver!{}/>
    <@device "sender" "SND" document.sender!{}/>
    <#if ackCode?has_content && document.request??>
    <acknowledgement typeCode="${ackCode}">
        <targetMessage>
            <id root="${constants.messageOid.value}" extension="${document.request.messageId}"/>
        </targetMessage>
    </acknowledgement>
    </#if>
</#macro>
<#macro author author>
    <authorOrPerformer typeCode="AUT">
        <assignedPerson classCode="ASSIGNED">
            <id root="${constants.operatoriOid.value}" extension="${author}"/>
        </assignedPerson>
    </authorOrPerformer>
</#macro>
<#macro issue text>
    <reasonOf typeCode="RSON">
        <detectedIssueEvent classCode="ALRT" moodCode="EVN">
            <code code="VALIDAT" codeSystem="${constants.issuetypeOid.value}"/>
            <text>${text}</text>
        </detectedIssueEvent>
    </reasonOf>
</#macro>
<#macro city codifica>
    <city<#if codifica.codice??> code="${codifica.codice}" codeSystem="${constants.cityOid.value}"</#if>>${codifica.descrizione!}</city>
</#macro>
<#macro patient p>
    <patient classCode="PAT">
        <#if p.id??><id root="${constants.patientOid.value}" extension="${p.id}"/></#if>
        <#if p.codiceRegionale??><id root="${constants.asurpatientOid.value}" extension="${p.codiceRegionale}"/></#if>
        <statusCode code="active"/>
        <patientPerson classCode="PSN" determinerCode="INSTANCE">
            <#if p.codiceFiscale??><id root="${constants.mfinanzeOid.value}" extension="${p.codiceFiscale}"/></#if>
            <name>
                <#if p.cognome??><family>${p.cognome}</family></#if>
                <#if p.nome??><given>${p.nome}</given></#if>
            </name>
            <#if p.sesso??><administrativeGenderCode code="${p.sesso}" codeSystem="${constants.genderOid.value}"/></#if>
            <#if p.dataNascita??><birthTime value="${p.dataNascita?datetime?string('yyyyMMdd')}"/></#if>
            <addr use="H">
                <#if p.indirizzoResidenza??><streetAddressLine>${p.indirizzoResidenza}</streetAddressLine></#if>
                <#if p.civicoResidenza??><houseNumber>${p.civicoResidenza}</houseNumber></#if>
                <#if p.capResidenza??><postalCode>${p.capResidenza}</postalCode></#if>
                <#if p.comuneResidenza??><@city p.comuneResidenza/></#if>
            </addr>
            <#if p.comuneNascita??><birthPlace><addr><@city p.comuneNascita/></addr></birthPlace></#if>
        </patientPerson>
    </patient>
</#macro>
<#macro registration p>
    <subject typeCode="SUBJ">
        <registrationEvent classCode="REG" moodCode="EVN">
            <statusCode code="active"/>
            <subject1 typeCode="SBJ">
                <@patient p/>
            </subject1>
        </registrationEvent>
    </subject>
</#macro>
