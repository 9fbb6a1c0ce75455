package app.usecase;

import app.api.response.PlanningWrapper;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the truck-planning update listener to CheckAccountUseCase. The PlanningWrapper from a
 * success becomes its Result; failures go to the owner's handleFailure with its api.
 */
class UpdateTruckPlanningListCallback implements ApiCallbacks.UpdateTruckPlanningListListener {
	final CheckAccountUseCase owner;
	
	UpdateTruckPlanningListCallback(CheckAccountUseCase ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(PlanningWrapper planningWrapper) {
		AppLog.logInfo("UpdateTruckPlanningListUC", "onUpdateTruckPlanningListSucces");

		CheckAccountUseCase.Result response = new CheckAccountUseCase.Result(planningWrapper);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("UpdateTruckPlanningListUC", "onUpdateTruckPlanningListFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
