package app.usecase;

import app.api.response.PlanningWrapper;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the truck-planning update listener to UpdateTruckPlanningListUseCase. The PlanningWrapper from a
 * success becomes its Result; failures go to the owner's handleFailure with its api.
 */
class UpdateTruckPlanningListCallback implements ApiCallbacks.UpdateTruckPlanningListListener {
	final UpdateTruckPlanningListUseCase owner;
	
	UpdateTruckPlanningListCallback(UpdateTruckPlanningListUseCase ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(PlanningWrapper planningWrapper) {
		AppLog.logInfo("UpdateTruckPlanningListUC", "onUpdateTruckPlanningListSucces");

		UpdateTruckPlanningListUseCase.Result response = new UpdateTruckPlanningListUseCase.Result(planningWrapper);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("UpdateTruckPlanningListUC", "onUpdateTruckPlanningListFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
