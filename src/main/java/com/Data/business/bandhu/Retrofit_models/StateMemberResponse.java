/*
 * getData() returns group members, which are shown through AdapterStateMembers.
 */
package com.Data.business.bandhu.Retrofit_models;

public class StateMemberResponse extends DataResponse<StateMemberData> {
}
