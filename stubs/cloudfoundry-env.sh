# Stand-in for the Cloud Foundry environment of a task launched by Spring Cloud Data Flow:
# the cloud profile and one bound PostgreSQL service, read by the real Cloud Foundry connector.
# Host, port and database come from PGHOST, PGPORT and PGDATABASE when they are set.
export SPRING_PROFILES_ACTIVE=cloud
export VCAP_APPLICATION='{"application_name":"support","application_id":"support","instance_id":"support-0","instance_index":0}'
export VCAP_SERVICES='{"postgresql":[{"name":"support-db","label":"postgresql","tags":["postgresql"],"credentials":{"uri":"postgres://postgres:postgres@'"${PGHOST:-127.0.0.1}:${PGPORT:-5432}/${PGDATABASE:-test}"'"}}]}'
